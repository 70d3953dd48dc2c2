/*
 * Each click starts DoctorUncle through an explicit intent with no extras; the held activity
 * serves as context and launcher and remains in place beneath the lesson.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.ON.DoctorUncle;

/**
 * Card Unit_11 of the home screen: opens the lesson DoctorUncle.
 */
public class Unit11ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public Unit11ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, DoctorUncle.class));
    }
}
