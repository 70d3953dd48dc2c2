/*
 * Shows a long toast saying whether the email-update task succeeded or failed, then closes the
 * progress dialog of the owning ForgetAndChangePasswordActivity.
 */
package app.auth;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lormebex.socialclass9.PhoneAuth.ForgetAndChangePasswordActivity;

public class EmailUpdateListener implements OnCompleteListener<Void> {
    public final ForgetAndChangePasswordActivity activity;

    public EmailUpdateListener(ForgetAndChangePasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * Invoked when the Void task completes; no result value exists, so only its success flag is
     * read.
     */
    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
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
        // Dismissal follows both branches, so a failed update never leaves the dialog on screen.
        ForgetAndChangePasswordActivity.getProgressDialog(activity).dismiss();
    }
}
