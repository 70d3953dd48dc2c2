// Stand-in for Firebase Auth, a sign-in service that is not served here: email accounts kept in
// memory for the life of the process, with no network. Methods keep the shrunk names the app calls.
package com.google.firebase.auth;

import c.c.b.a.k.g;
import c.c.c.b.d_2;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public final Map<String, FirebaseUser> accounts = new HashMap<>();
    public FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** getCurrentUser() */
    public FirebaseUser a() {
        return currentUser;
    }

    /** createUserWithEmailAndPassword: fails when the email is taken, else signs the new account in. */
    public g<d_2> a(String email, String password) {
        if (accounts.containsKey(email)) {
            return new g<>(false);
        }
        currentUser = new FirebaseUser(this, email, password);
        accounts.put(email, currentUser);
        return new g<>(true);
    }

    /** signInWithEmailAndPassword: succeeds only with the stored password. */
    public g<d_2> b(String email, String password) {
        FirebaseUser user = accounts.get(email);
        if (user == null || !user.password.equals(password)) {
            return new g<>(false);
        }
        currentUser = user;
        return new g<>(true);
    }

    /** No mail is sent here: the request succeeds for a known email. */
    public g<Void> sendPasswordResetEmail(String email) {
        return new g<>(accounts.containsKey(email));
    }
}
