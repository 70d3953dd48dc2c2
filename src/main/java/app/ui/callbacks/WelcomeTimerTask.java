package app.ui.callbacks;

import android.content.Intent;

import com.lormebex.socialclass9.PhoneAuth.PhoneAuthMain;
import com.lormebex.socialclass9.WelcomeScreen;

import java.util.TimerTask;

/**
 * Ends the splash: opens the sign-up screen and finishes the splash.
 */
public class WelcomeTimerTask extends TimerTask {
    /**
     * The splash that started the timer; its runOnUiThread moves the work off the timer's own
     * thread.
     */
    public final WelcomeScreen activity;

    public WelcomeTimerTask(WelcomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs on the timer's thread; the activity calls belong on the UI thread.
        activity.runOnUiThread(() -> {
            // The sign-up screen is always next after the splash, whatever the sign-in state.
            activity.startActivity(new Intent(activity, PhoneAuthMain.class));
            // Finishing removes the splash from the back stack, so pressing back on sign-up does
            // not show it again.
            activity.finish();
        });
    }
}
