// Stand-in for Firebase Auth, a sign-in service that is not served here: email accounts kept in
// memory for the life of the process, with no network.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public final Map<String, FirebaseUser> accounts = new HashMap<>();
    public FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Fails when the email is taken, else signs the new account in. */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // Passwords of any length are accepted, unlike Firebase, which rejects fewer than six
        // characters.
        if (accounts.containsKey(email)) {
            return new Task<>(false);
        }
        currentUser = new FirebaseUser(this, email, password);
        accounts.put(email, currentUser);
        return new Task<>(true);
    }

    /** Succeeds only with the stored password. */
    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = accounts.get(email);
        if (user == null || !user.password.equals(password)) {
            return new Task<>(false);
        }
        currentUser = user;
        return new Task<>(true);
    }

    /** No mail is sent here: the request succeeds for a known email. */
    public Task<Void> sendPasswordResetEmail(String email) {
        return new Task<>(accounts.containsKey(email));
    }
}
