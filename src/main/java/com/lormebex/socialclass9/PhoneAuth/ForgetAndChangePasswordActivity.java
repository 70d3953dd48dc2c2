/*
 * Offers four Firebase account actions on one screen. onCreate binds the views, creates one
 * progress dialog and gives each button an ActivityModeClickListener holding a mode from 0 to 3;
 * handleModeClick takes those modes, checks the matching field, shows the dialog and starts the
 * Firebase task with a per-action completion listener. Modes 1 to 3 need a current user, so
 * onCreate hides their views when none is signed in or mode 0 was asked for.
 */
package com.lormebex.socialclass9.PhoneAuth;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.auth.AccountDeleteListener;
import app.auth.ActivityModeClickListener;
import app.auth.EmailUpdateListener;
import app.auth.PasswordResetListener;
import app.auth.PasswordUpdateListener;

import com.google.firebase.auth.FirebaseAuth;
import com.lormebex.socialclass9.R;

/**
 * Account screen: password reset email, and for a signed-in reader also email change, password
 * change and account deletion. Mode 0 (from the login screen) shows only the reset.
 */
public class ForgetAndChangePasswordActivity extends AppCompatActivity {

    /**
     * Input fields read by handleModeClick: the reset address for mode 0, the new address for mode
     * 1, the new password for mode 2.
     */
    public EditText resetEmailField;
    public EditText newEmailField;
    public EditText newPasswordField;
    public Button resetButton;
    public Button changeEmailButton;
    public Button changePasswordButton;
    public Button deleteButton;
    /**
     * One dialog shared by all four actions; handleModeClick shows it, and getProgressDialog lets
     * other classes reach it.
     */
    public ProgressDialog progressDialog;
    public FirebaseAuth auth;

    public static ProgressDialog getProgressDialog(ForgetAndChangePasswordActivity activity) {
        return activity.progressDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_and_change_password);
        resetEmailField = findViewById(R.id.reset_email);
        newEmailField = findViewById(R.id.new_email);
        newPasswordField = findViewById(R.id.new_password);
        resetButton = findViewById(R.id.reset_password_button);
        changeEmailButton = findViewById(R.id.change_email_button);
        changePasswordButton = findViewById(R.id.change_password_button);
        deleteButton = findViewById(R.id.delete_account_button);
        progressDialog = new ProgressDialog(this);
        // Obtained before the visibility check below, which asks it for the current user.
        auth = FirebaseAuth.getInstance();

        // The mode numbers given here must match the cases of handleModeClick.
        resetButton.setOnClickListener(new ActivityModeClickListener(this, 0));
        changeEmailButton.setOnClickListener(new ActivityModeClickListener(this, 1));
        changePasswordButton.setOnClickListener(new ActivityModeClickListener(this, 2));
        deleteButton.setOnClickListener(new ActivityModeClickListener(this, 3));

        // Without a signed-in reader only the reset makes sense.
        if (getIntent().getIntExtra("Mode", -1) == 0 || auth.getCurrentUser() == null) {
            // A missing Mode extra reads as -1, so only an explicit 0 or a missing user hides
            // these; a signed-in user opened without the extra sees all four actions.
            newEmailField.setVisibility(View.GONE);
            newPasswordField.setVisibility(View.GONE);
            changeEmailButton.setVisibility(View.GONE);
            changePasswordButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
        }
    }

    /**
     * 0 sends a reset email, 1 changes the email, 2 changes the password, 3 deletes the account.
     */
    public static void handleModeClick(ForgetAndChangePasswordActivity activity, int mode) {
        // Any mode outside 0 to 3 falls to the default and does nothing.
        switch (mode) {
            case 0: {
                String email = activity.resetEmailField.getText().toString().trim();
                // The address is trimmed first, so spaces alone count as empty and return here
                // before any dialog is shown.
                if (TextUtils.isEmpty(email)) {
                    Toast.makeText(activity, "Please enter email", Toast.LENGTH_LONG).show();
                    return;
                }
                showProgress(activity, "Sending reset email...");
                // Registered with the activity as scope, so the completion listener is dropped if
                // the activity stops before the task finishes.
                activity.auth.sendPasswordResetEmail(email)
                        .addOnCompleteListener(activity, new PasswordResetListener(activity));
                break;
            }
            case 1: {
                String email = activity.newEmailField.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    Toast.makeText(activity, "Please enter email", Toast.LENGTH_LONG).show();
                    return;
                }
                showProgress(activity, "Updating email...");
                // Relies on a signed-in user, since getCurrentUser() is null otherwise; onCreate
                // hides this button in that case.
                activity.auth.getCurrentUser().updateEmail(email)
                        .addOnCompleteListener(activity, new EmailUpdateListener(activity));
                break;
            }
            case 2: {
                String password = activity.newPasswordField.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(activity, "Please enter password", Toast.LENGTH_LONG).show();
                    return;
                }
                showProgress(activity, "Updating password...");
                activity.auth.getCurrentUser().updatePassword(password)
                        .addOnCompleteListener(activity, new PasswordUpdateListener(activity));
                break;
            }
            case 3:
                showProgress(activity, "Deleting account...");
                activity.auth.getCurrentUser().delete().addOnCompleteListener(activity, new AccountDeleteListener(activity));
                break;
            default:
                break;
        }
    }

    /**
     * Each call replaces the message on the one shared dialog before showing it.
     */
    private static void showProgress(ForgetAndChangePasswordActivity activity, String message) {
        activity.progressDialog.setMessage(message);
        activity.progressDialog.show();
    }
}
