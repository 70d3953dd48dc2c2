/*
 * Shows the welcome layout and schedules two delayed steps built with this activity: a runnable
 * posted to a Handler after 2 seconds and a timer task after 5 seconds. onDestroy cancels both.
 */
package com.lormebex.socialclass9;

import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.callbacks.WelcomeDelayRunnable;
import app.ui.callbacks.WelcomeTimerTask;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Timer;

public class WelcomeScreen extends AppCompatActivity {

  public Handler delayHandler;
  public Runnable delayedStartRunnable;
  public Timer startTimer;
  public RelativeLayout welcomeLayoutOne;
  public RelativeLayout welcomeLayoutTwo;

  public WelcomeScreen() {
    // Handler() binds to the looper of the thread that builds the activity, so the runnable later
    // runs on that thread.
    delayHandler = new Handler();
    delayedStartRunnable = new WelcomeDelayRunnable(this);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.welcome);
    this.welcomeLayoutOne = findViewById(R.id.rellay1);
    this.welcomeLayoutTwo = findViewById(R.id.rellay2);
    delayHandler.postDelayed(delayedStartRunnable, 2000L);
    FirebaseAuth.getInstance();
    startTimer = new Timer();
    // java.util.Timer runs the task on its own background thread, not on the UI thread.
    startTimer.schedule(new WelcomeTimerTask(this), 5000L);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // A splash left early runs neither of its delayed steps.
    delayHandler.removeCallbacks(delayedStartRunnable);
    startTimer.cancel();
  }
}
