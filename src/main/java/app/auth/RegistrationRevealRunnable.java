/*
 * Makes the two layouts held by NewRegisteration visible when run; firstLayout and secondLayout
 * must both be assigned beforehand, since setVisibility is called on each without checks.
 */
package app.auth;

import android.view.View;

import com.lormebex.socialclass9.PhoneAuth.NewRegisteration;

public class RegistrationRevealRunnable implements Runnable {
    public final NewRegisteration registrationActivity;

    public RegistrationRevealRunnable(NewRegisteration registeration) {
        this.registrationActivity = registeration;
    }

    @Override
    public void run() {
        registrationActivity.firstLayout.setVisibility(View.VISIBLE);
        registrationActivity.secondLayout.setVisibility(View.VISIBLE);
    }
}
