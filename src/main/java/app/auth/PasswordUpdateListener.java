package app.auth;

import android.widget.Toast;

import com.lormebex.socialclass9.PhoneAuth.ForgetAndChangePasswordActivity;

/**
 * Shows the outcome of a password change, then hides the progress dialog.
 */
public class PasswordUpdateListener implements c.c.b.a.k.c_2<Void> {
    public final ForgetAndChangePasswordActivity activity;

    public PasswordUpdateListener(ForgetAndChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.c.b.a.k.g<Void> task) {
        // Success and failure each get their own toast; the failure reason is not shown.
        if (task.d()) {
            Toast.makeText(activity,
                    "Password is updated!",
                    Toast.LENGTH_SHORT)
                    .show();
        } else {
            Toast.makeText(activity,
                    "Failed to update password!",
                    Toast.LENGTH_SHORT)
                    .show();
        }
        // Runs on both branches, so the dialog is closed whatever the result.
        ForgetAndChangePasswordActivity.getProgressDialog(activity).dismiss();
    }
}
