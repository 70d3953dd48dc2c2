/*
 * Reports the outcome of an account-deletion task on ForgetAndChangePasswordActivity with a short
 * toast, then dismisses that activity's progress dialog.
 */
package app.auth;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lormebex.socialclass9.PhoneAuth.ForgetAndChangePasswordActivity;

public class AccountDeleteListener implements OnCompleteListener<Void> {
    public final ForgetAndChangePasswordActivity activity;

    public AccountDeleteListener(ForgetAndChangePasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * Called once the Firebase task finishes; only task.isSuccessful() decides which of the two
     * messages is shown, and no error detail is read.
     */
    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Toast.makeText(activity,
                    "Your profile is deleted:( Create a account now!",
                    Toast.LENGTH_SHORT)
                    .show();
        } else {
            Toast.makeText(activity,
                    "Failed to delete your account!",
                    Toast.LENGTH_SHORT)
                    .show();
        }
        // Runs after either branch, so the dialog is closed whether deletion succeeded or failed.
        ForgetAndChangePasswordActivity.getProgressDialog(activity).dismiss();
    }
}
