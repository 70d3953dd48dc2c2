/*
 * Shows the animation_login layout, stores its two relative layouts in public fields, then after
 * 2000 ms runs a RegistrationRevealRunnable that was given this activity.
 */
package com.lormebex.socialclass9.PhoneAuth;

import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.auth.RegistrationRevealRunnable;

import com.lormebex.socialclass9.R;

public class NewRegisteration extends AppCompatActivity {
    public Handler handler = new Handler();
    public Runnable splashRunnable;
    public RelativeLayout firstLayout,secondLayout;

    public NewRegisteration(){
        splashRunnable = new RegistrationRevealRunnable(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.animation_login);
        this.firstLayout = findViewById(R.id.rellay1);
        this.secondLayout = findViewById(R.id.rellay2);
        // Posted only after both layouts are looked up, so both fields are already set when the
        // delayed runnable fires.
        this.handler.postDelayed(this.splashRunnable, 2000);
    }
}
