/*
 * Opens ForgetAndChangePasswordActivity from LoginActivity when clicked, putting the integer extra
 * "Mode" with value 0 on the intent; LoginActivity attaches it to the forgot-password button after
 * a sign-in attempt.
 */
package app.auth;

import android.content.Intent;
import android.view.View;

import com.lormebex.socialclass9.PhoneAuth.ForgetAndChangePasswordActivity;

public class ForgetPasswordOpenListener implements View.OnClickListener {

    public final LoginActivity loginActivity ;

    public ForgetPasswordOpenListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        loginActivity.startActivity(new Intent(loginActivity.getApplicationContext(), ForgetAndChangePasswordActivity.class).putExtra("Mode", 0));
    }
}
