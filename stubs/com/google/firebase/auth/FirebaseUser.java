// Stand-in for Firebase Auth's signed-in user: an account of the in-memory FirebaseAuth stand-in.
package com.google.firebase.auth;

import c.c.b.a.k.g;

public class FirebaseUser {
    public final FirebaseAuth auth;
    public String email;
    public String password;

    FirebaseUser(FirebaseAuth auth, String email, String password) {
        this.auth = auth;
        this.email = email;
        this.password = password;
    }

    public g<Void> updateEmail(String newEmail) {
        if (auth.accounts.containsKey(newEmail)) {
            return new g<>(false);
        }
        auth.accounts.remove(email);
        email = newEmail;
        auth.accounts.put(email, this);
        return new g<>(true);
    }

    public g<Void> updatePassword(String newPassword) {
        password = newPassword;
        return new g<>(true);
    }

    /** Deletes the account and signs it out. */
    public g<Void> delete() {
        auth.accounts.remove(email);
        if (auth.currentUser == this) {
            auth.currentUser = null;
        }
        return new g<>(true);
    }
}
