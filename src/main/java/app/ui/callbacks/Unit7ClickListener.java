/*
 * Each click launches Nindra from the held activity by explicit intent with no extras or flags,
 * and the activity remains open beneath the lesson.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.ON.Nindra;

/**
 * Card Unit_7 of the home screen: opens the lesson Nindra.
 */
public class Unit7ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public Unit7ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Nindra.class));
    }
}
