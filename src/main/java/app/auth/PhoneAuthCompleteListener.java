package app.auth;

import android.content.Intent;
import android.widget.Toast;

import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.PhoneAuth.PhoneAuthMain;

/**
 * Handles the phone sign-in result: on success, replaces the current screen with MainActivity.
 */
public class PhoneAuthCompleteListener implements c.c.b.a.k.c_2<c.c.c.b.d_2> {
    public final PhoneAuthMain phoneAuthActivity ;

    public PhoneAuthCompleteListener(PhoneAuthMain activity) {
        this.phoneAuthActivity = activity ;
    }

    @Override
    public void a(c.c.b.a.k.g<c.c.c.b.d_2> task) {
                // Failure shows one generic toast; the task's error is not shown.
                if (task.d()) {
                    //Start main activity here
                    phoneAuthActivity.finish();
                    phoneAuthActivity.startActivity(new Intent(phoneAuthActivity.getApplicationContext(), MainActivity.class));
                } else
                    Toast.makeText(phoneAuthActivity, "Registration Error", Toast.LENGTH_LONG).show();
        // Outside the if, so the progress dialog is dismissed on both outcomes.
        PhoneAuthMain.getProgressDialog(phoneAuthActivity).dismiss();
    }
}
