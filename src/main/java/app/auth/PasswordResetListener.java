package app.auth;

import android.widget.Toast;

import com.lormebex.socialclass9.PhoneAuth.ForgetAndChangePasswordActivity;

/**
 * Shows the outcome of a password reset request, then hides the progress dialog.
 */
public class PasswordResetListener implements c.c.b.a.k.c_2<Void> {
    public final ForgetAndChangePasswordActivity activity;

    public PasswordResetListener(ForgetAndChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.c.b.a.k.g<Void> task) {
        // Success and failure each get their own toast; the failure reason is not shown.
        if (task.d()) {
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
        // Runs on both branches, so the dialog is closed whatever the result.
        ForgetAndChangePasswordActivity.getProgressDialog(activity).dismiss();
    }
}
