/*
 * Opens SayrangIndraeni by starting an explicit intent without extras from the held activity on
 * each click, leaving that activity unfinished underneath the lesson.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.ON.SayrangIndraeni;

/**
 * Card Unit_3 of the home screen: opens the lesson SayrangIndraeni.
 */
public class Unit3ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public Unit3ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SayrangIndraeni.class));
    }
}
