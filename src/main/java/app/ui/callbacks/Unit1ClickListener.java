/*
 * On click, starts YatraSuruGarau using an explicit intent with no extras, from the held activity,
 * which stays open; the view that was clicked is never read.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.ON.YatraSuruGarau;

/**
 * Card Unit_1 of the home screen: opens the lesson YatraSuruGarau.
 */
public class Unit1ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public Unit1ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, YatraSuruGarau.class));
    }
}
