package com.lormebex.socialclass9;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lormebex.socialclass9.PhoneAuth.PhoneAuthMain;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as its launcher would: the activity named by the manifest's MAIN/LAUNCHER intent.
 * The splash reveals its layouts after 2 s and hands over after 5 s; this prints the screen reached.
 * The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherSplashRevealsThenOpensSignUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's MAIN/LAUNCHER entry, so the test starts
        // whatever activity the manifest names; the cast below fails if that is not WelcomeScreen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> splash =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(splash, launch).setup();
        WelcomeScreen welcome = (WelcomeScreen) controller.get();
        assertEquals(View.GONE, welcome.welcomeLayoutOne.getVisibility());

        // idleFor advances Robolectric's clock, which drives delays posted to the main looper but
        // not the java.util.Timer used for the hand-over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, welcome.welcomeLayoutOne.getVisibility());
        assertEquals(View.VISIBLE, welcome.welcomeLayoutTwo.getVisibility());

        // The hand-over runs on a real java.util.Timer after 5 s.
        Thread.sleep(5500);
        // The 5.5 s sleep leaves 0.5 s past the timer's 5 s; idle() then runs whatever work is
        // queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        System.out.println("Screen reached after the splash: " + next.getComponent().getClassName());
        assertEquals(PhoneAuthMain.class.getName(), next.getComponent().getClassName());
        assertEquals(true, welcome.isFinishing());
    }
}
