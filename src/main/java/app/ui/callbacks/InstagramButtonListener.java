/*
 * Each click launches, from the held activity, the intent MainActivity.instagramIntent builds for
 * it; the clicked view is ignored and the activity is not finished.
 */
package app.ui.callbacks;

import android.view.View;

import com.lormebex.socialclass9.MainActivity;

/**
 * Floating button floating_instagram: opens the Instagram link.
 */
public class InstagramButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public InstagramButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(MainActivity.instagramIntent(activity));
    }
}
