/*
 * On every click the held activity starts Bandhanbaatmukti via an explicit intent with no extras
 * or flags; the activity itself is not finished and stays below.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.ON.Bandhanbaatmukti;

/**
 * Card Unit_4 of the home screen: opens the lesson Bandhanbaatmukti.
 */
public class Unit4ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public Unit4ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Bandhanbaatmukti.class));
    }
}
