/*
 * Each click starts the intent MainActivity.twitterIntent builds for the held activity, launched
 * from that same activity, whatever view was clicked.
 */
package app.ui.callbacks;

import android.view.View;

import com.lormebex.socialclass9.MainActivity;

/**
 * Floating button floating_twitter: opens the Twitter link.
 */
public class TwitterButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public TwitterButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(MainActivity.twitterIntent(activity));
    }
}
