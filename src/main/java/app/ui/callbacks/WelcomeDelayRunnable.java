package app.ui.callbacks;

import android.view.View;

import com.lormebex.socialclass9.WelcomeScreen;

/**
 * Makes both splash layouts visible; posted with a delay from the splash's onCreate.
 */
public class WelcomeDelayRunnable implements Runnable {
    /**
     * Both layout fields must already be assigned when run() fires, since it uses them without
     * null checks.
     */
    public final WelcomeScreen activity;

    public WelcomeDelayRunnable(WelcomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // These are view changes, so this must run on the UI thread, for example through a
        // main-looper Handler.
        activity.welcomeLayoutOne.setVisibility(View.VISIBLE);
        activity.welcomeLayoutTwo.setVisibility(View.VISIBLE);
    }
}
