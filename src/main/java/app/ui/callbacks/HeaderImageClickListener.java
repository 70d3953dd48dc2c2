/*
 * Launches the same intent as the floating developer button, taken from
 * MainActivity.developerPageIntent, so both entry points follow any change to that method.
 */
package app.ui.callbacks;

import android.view.View;

import com.lormebex.socialclass9.MainActivity;

/**
 * The drawer header's image: opens the developer's page.
 */
public class HeaderImageClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public HeaderImageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(MainActivity.developerPageIntent(activity));
    }
}
