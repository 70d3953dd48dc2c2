/*
 * Clicking starts the intent returned by MainActivity.youtubeIntent for the held activity,
 * launched by that activity itself; the view argument goes unused.
 */
package app.ui.callbacks;

import android.view.View;

import com.lormebex.socialclass9.MainActivity;

/**
 * Floating button floating_youtube: opens the YouTube channel link.
 */
public class YoutubeButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public YoutubeButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(MainActivity.youtubeIntent(activity));
    }
}
