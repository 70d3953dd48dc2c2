/*
 * Click handler that passes its activity and a fixed mode number, chosen when the listener is
 * built, to ForgetAndChangePasswordActivity.handleModeClick on every tap.
 */
package app.auth;

import android.view.View;

import com.lormebex.socialclass9.PhoneAuth.ForgetAndChangePasswordActivity;

public class ActivityModeClickListener implements View.OnClickListener {
    public final ForgetAndChangePasswordActivity activity;
    public final int mode;

    public ActivityModeClickListener(ForgetAndChangePasswordActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        ForgetAndChangePasswordActivity.handleModeClick(activity , mode);
    }
}
