/*
 * Starts whatever activity MainActivity.developerPageIntent builds for the held activity each time
 * the attached view is clicked; the clicked view itself is ignored.
 */
package app.ui.callbacks;

import android.view.View;

import com.lormebex.socialclass9.MainActivity;

/**
 * Floating button floating_developertweets: opens the developer's page.
 */
public class DeveloperPageButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public DeveloperPageButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(MainActivity.developerPageIntent(activity));
    }
}
