package app.auth;

import android.content.Intent;
import android.widget.Toast;

import com.lormebex.socialclass9.MainActivity;

/**
 * Handles the sign-in result: on success, replaces the login screen with MainActivity.
 */
public class LoginCompleteListener implements c.c.b.a.k.c_2<c.c.c.b.d_2> {

    public final LoginActivity loginActivity;

    public LoginCompleteListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void a(c.c.b.a.k.g<c.c.c.b.d_2> task) {
        // Dismissed before the result check so a failed login does not leave the dialog open.
        LoginActivity.getProgressDialog(loginActivity).dismiss();
        // On failure the user stays on the login screen and is told so.
        if (task.d()) {
            loginActivity.finish();
            loginActivity.startActivity(new Intent(loginActivity.getApplicationContext(), MainActivity.class));
        } else {
            Toast.makeText(loginActivity, "Login Error", Toast.LENGTH_LONG).show();
        }
    }
}
