/*
 * Email-and-password login screen backed by FirebaseAuth. onCreate sets the layout, schedules
 * LoginRevealRunnable to unhide two layouts after 2000 ms, sends an already signed-in user
 * straight to MainActivity, and wires the three buttons to this activity's onClick. onClick
 * validates the fields, shows the progress dialog and starts sign-in; LoginCompleteListener later
 * dismisses that dialog through getProgressDialog and either opens MainActivity or shows an error.
 * Sign-up and forgot-password taps open NewRegisteration and ForgetAndChangePasswordActivity.
 */
package app.auth;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.PhoneAuth.ForgetAndChangePasswordActivity;
import com.lormebex.socialclass9.PhoneAuth.NewRegisteration;
import com.lormebex.socialclass9.R;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    //declaring objects of EditText
    public EditText emailField ;
    public EditText passwordField ;

    //Buttons
    public TextView signInButton ;
    public TextView signUpButton ;
    public TextView forgetPasswordButton ;

    //progress dialog
    public ProgressDialog progressDialog ;

    //FirebaseAuth object
    public FirebaseAuth auth ;
    public Handler handler = new Handler();
    /**
     * Built during field initialization with this activity, so when it runs it can read
     * firstLayout and secondLayout.
     */
    public Runnable revealTask = new LoginRevealRunnable(this);
    public RelativeLayout firstLayout;
    public RelativeLayout secondLayout;


    public LoginActivity() {

    }

    /**
     * Static accessor that LoginCompleteListener uses to close the dialog shown in onClick.
     */
    public static ProgressDialog getProgressDialog(LoginActivity loginActivity) {
        return loginActivity.progressDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.copy_activity_login);
        firstLayout = findViewById(R.id.rellay1);
        secondLayout = findViewById(R.id.rellay2);
        // The two layouts become visible after a 2000 ms delay; the runnable reads firstLayout and
        // secondLayout, which are assigned just above.
        handler.postDelayed(revealTask, 2000);

        //getting FirebaseAuth object
        auth = FirebaseAuth.getInstance();

        //a signed-in user skips the login screen
        if (auth.getCurrentUser() != null) {
            //close this activity
            finish();
            //opening main activity
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        }

        //initializing views
        emailField = findViewById(R.id.editTextEmail);
        passwordField = findViewById(R.id.editTextPassword);
        signInButton = findViewById(R.id.buttonSignin);
        signUpButton = findViewById(R.id.textViewSignUp);
        forgetPasswordButton = findViewById(R.id.forget_password_button);
        // Created once here and reused for every sign-in attempt; onClick sets its message before
        // each show().
        progressDialog = new ProgressDialog(this);

        //attaching listener to button
        signInButton.setOnClickListener(this);
        signUpButton.setOnClickListener(this);
        forgetPasswordButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Views are compared by identity, so each branch matches only the exact button instance
        // found in onCreate.
        if (view == signInButton) {
            // Both fields are trimmed, so input made only of spaces counts as empty and is
            // rejected below.
            String email = emailField.getText().toString().trim();
            String password = passwordField.getText().toString().trim();

            if (TextUtils.isEmpty(email)) {

                //Error msg
                Toast.makeText(this, "Please enter email", Toast.LENGTH_LONG).show();
                // stopping further execution
                return;
            }

            if (TextUtils.isEmpty(password)) {

                //Error msg
                Toast.makeText(this, "Please enter password", Toast.LENGTH_LONG).show();
                // stopping further execution
                return;
            }

            progressDialog.setMessage("Login Please Wait...");
            progressDialog.show();
            // Passing this activity scopes the listener to its lifecycle; the listener dismisses
            // the dialog shown just above.
            auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(this, new LoginCompleteListener(this));
            // After a sign-in attempt the forgot-password button's listener is replaced, so later
            // taps open ForgetAndChangePasswordActivity with Mode 0 instead of the plain intent
            // below.
            findViewById(R.id.forget_password_button).setOnClickListener(new ForgetPasswordOpenListener(this));
        }
        if (view == signUpButton) {
            startActivity(new Intent(this, NewRegisteration.class));
        }
        if (view == forgetPasswordButton) {
            startActivity(new Intent(this, ForgetAndChangePasswordActivity.class));
        }
    }
}
