package app.auth;

import android.widget.Toast;

import com.lormebex.socialclass9.PhoneAuth.ForgetAndChangePasswordActivity;

/**
 * Shows the outcome of an email change with long toasts, then hides the progress dialog.
 */
public class EmailUpdateListener implements c.c.b.a.k.c_2<Void> {
    public final ForgetAndChangePasswordActivity activity;

    public EmailUpdateListener(ForgetAndChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.c.b.a.k.g<Void> task) {
        // Success and failure each get their own toast; the failure reason is not shown.
        if (task.d()) {
            Toast.makeText(activity,
                    "Email address is updated.",
                    Toast.LENGTH_LONG)
                    .show();
        } else {
            Toast.makeText(activity,
                    "Failed to update email!",
                    Toast.LENGTH_LONG)
                    .show();
        }
        // Runs on both branches, so the dialog is closed whatever the result.
        ForgetAndChangePasswordActivity.getProgressDialog(activity).dismiss();
    }
}
