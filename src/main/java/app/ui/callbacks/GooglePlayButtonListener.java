/*
 * On every click, launches from the held activity the intent that MainActivity.googlePlayIntent
 * builds for it; which view was clicked does not matter.
 */
package app.ui.callbacks;

import android.view.View;

import com.lormebex.socialclass9.MainActivity;

/**
 * Floating button floating_google_play: opens the Google Play search link.
 */
public class GooglePlayButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public GooglePlayButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(MainActivity.googlePlayIntent(activity));
    }
}
