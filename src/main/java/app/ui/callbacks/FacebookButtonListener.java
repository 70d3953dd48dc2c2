/*
 * Starts the activity described by MainActivity.facebookProfileIntent on every click, using the
 * held activity both to build and to launch the intent.
 */
package app.ui.callbacks;

import android.view.View;

import com.lormebex.socialclass9.MainActivity;

/**
 * Floating button floating_facebook: opens the Facebook profile link.
 */
public class FacebookButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public FacebookButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(MainActivity.facebookProfileIntent(activity));
    }
}
