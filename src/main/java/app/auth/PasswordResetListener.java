/*
 * Reports with a short toast whether the reset-email task succeeded, then dismisses the progress
 * dialog of the owning ForgetAndChangePasswordActivity.
 */
package app.auth;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lormebex.socialclass9.PhoneAuth.ForgetAndChangePasswordActivity;

public class PasswordResetListener implements OnCompleteListener<Void> {
    public final ForgetAndChangePasswordActivity activity;

    public PasswordResetListener(ForgetAndChangePasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * No details from a failed task are shown; every failure gives the same message.
     */
    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Toast.makeText(activity,
                    "We have sent you instructions to reset your password!",
                    Toast.LENGTH_SHORT)
                    .show();
        } else {
            Toast.makeText(activity,
                    "Failed to send reset email!",
                    Toast.LENGTH_SHORT)
                    .show();
        }
        // Placed after the if-else so the dialog closes whatever the outcome.
        ForgetAndChangePasswordActivity.getProgressDialog(activity).dismiss();
    }
}
