/*
 * Makes LoginActivity's two hidden layouts visible; LoginActivity posts it with a 2000 ms delay,
 * so both layout fields must already be assigned when it runs.
 */
package app.auth;

import android.view.View;

public class LoginRevealRunnable implements Runnable {
    public final LoginActivity loginActivity;

    public LoginRevealRunnable(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void run() {
        loginActivity.firstLayout.setVisibility(View.VISIBLE);
        loginActivity.secondLayout.setVisibility(View.VISIBLE);
    }
}
