/*
 * Handles the result of LoginActivity's email sign-in: it closes the progress dialog first, then
 * on success finishes the login screen and opens MainActivity.
 */
package app.auth;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.lormebex.socialclass9.MainActivity;

public class LoginCompleteListener implements OnCompleteListener<AuthResult> {

    public final LoginActivity loginActivity;

    public LoginCompleteListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        // Dismissed before branching, so the dialog closes on both outcomes.
        LoginActivity.getProgressDialog(loginActivity).dismiss();
        // On failure the user stays on the login screen and is told so.
        if (task.isSuccessful()) {
            // Finishing the login screen keeps Back from returning to it from MainActivity.
            loginActivity.finish();
            loginActivity.startActivity(new Intent(loginActivity.getApplicationContext(), MainActivity.class));
        } else {
            Toast.makeText(loginActivity, "Login Error", Toast.LENGTH_LONG).show();
        }
    }
}
