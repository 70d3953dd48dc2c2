/*
 * Each click opens SangitgyaRamsharanDarnal through a bare explicit intent started from the held
 * activity, which stays open below; the clicked view is ignored.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.ON.SangitgyaRamsharanDarnal;

/**
 * Card Unit_2 of the home screen: opens the lesson SangitgyaRamsharanDarnal.
 */
public class Unit2ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public Unit2ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SangitgyaRamsharanDarnal.class));
    }
}
