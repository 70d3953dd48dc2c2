package com.lormebex.socialclass9.PhoneAuth;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.auth.LoginActivity;
import app.auth.PhoneAuthCompleteListener;

import com.google.firebase.auth.FirebaseAuth;
import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.R;

public class PhoneAuthMain extends AppCompatActivity implements View.OnClickListener{

    //defining view objects
    public EditText emailField;
    public EditText passwordField;
    public Button signupButton;
    public TextView signinText;
    public ProgressDialog progressDialog;

    //defining firebaseauth object
    public FirebaseAuth firebaseAuth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_email);

        //initializing firebase auth object
        firebaseAuth = FirebaseAuth.getInstance();

        //if there is already a current user
        if(firebaseAuth.getCurrentUser() != null){
            //that means user is already logged in
            //so close this activity
            finish();

            //and open the main activity
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        }

        //initializing views
        emailField = findViewById(R.id.editTextEmail);
        passwordField = findViewById(R.id.editTextPassword);
        signinText = findViewById(R.id.textViewSignin);
        signupButton = findViewById(R.id.buttonSignup);

        // Created on every start, because registerUser shows it and the completion listener reads
        // it later.
        progressDialog = new ProgressDialog(this);

        //attaching listener to button
        signupButton.setOnClickListener(this);
        signinText.setOnClickListener(this);
    }

    /**
     * Both fields are trimmed, so input made only of spaces counts as empty and stops here with a
     * toast.
     */
    private void registerUser(){
        //getting email and password from edit texts
        String email = emailField.getText().toString().trim();
        String password  = passwordField.getText().toString().trim();

        //checking if email and passwords are empty
        if(TextUtils.isEmpty(email)){
            Toast.makeText(this,"Please enter email",Toast.LENGTH_LONG).show();
            return;
        }

        if(TextUtils.isEmpty(password)){
            Toast.makeText(this,"Please enter password",Toast.LENGTH_LONG).show();
            return;
        }

        //if the email and password are not empty
        //displaying a progress dialog

        progressDialog.setMessage("Registering Please Wait...");
        progressDialog.show();

        //creating a new user
        firebaseAuth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(this, new PhoneAuthCompleteListener(this));

    }

    /**
     * The two checks are separate ifs, but a view can only match one of them.
     */
    @Override
    public void onClick(View view) {
        //if user clicked on signup
        if(view == signupButton){
            registerUser();
        }

        //if user clicked on signin
        if(view == signinText){
                    startActivity(new Intent(this, LoginActivity.class));
        }

    }

    /**
     * Static accessor so code outside this class can reach the dialog, for example to dismiss it.
     */
    public static ProgressDialog getProgressDialog(PhoneAuthMain activity) {
        return activity.progressDialog;
    }
}
