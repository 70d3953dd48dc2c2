/*
 * Handles the result of a phone sign-in started from PhoneAuthMain: on success it finishes that
 * screen and opens MainActivity, otherwise it shows a long "Registration Error" toast.
 */
package app.auth;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.PhoneAuth.PhoneAuthMain;

public class PhoneAuthCompleteListener implements OnCompleteListener<AuthResult> {
    public final PhoneAuthMain phoneAuthActivity ;

    public PhoneAuthCompleteListener(PhoneAuthMain activity) {
        this.phoneAuthActivity = activity ;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
                // Finishing PhoneAuthMain keeps Back from returning to it once MainActivity is
                // open.
                if (task.isSuccessful()) {
                    //Start main activity here
                    phoneAuthActivity.finish();
                    phoneAuthActivity.startActivity(new Intent(phoneAuthActivity.getApplicationContext(), MainActivity.class));
                } else
                    Toast.makeText(phoneAuthActivity, "Registration Error", Toast.LENGTH_LONG).show();
        // Outside the if-else, so the dialog is dismissed for both outcomes, after the activity
        // switch or the toast.
        PhoneAuthMain.getProgressDialog(phoneAuthActivity).dismiss();
    }
}
