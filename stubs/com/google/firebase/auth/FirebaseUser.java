// Stand-in for Firebase Auth's signed-in user: an account of the in-memory FirebaseAuth stand-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    public final FirebaseAuth auth;
    public String email;
    public String password;

    FirebaseUser(FirebaseAuth auth, String email, String password) {
        this.auth = auth;
        this.email = email;
        this.password = password;
    }

    public Task<Void> updateEmail(String newEmail) {
        if (auth.accounts.containsKey(newEmail)) {
            return new Task<>(false);
        }
        auth.accounts.remove(email);
        email = newEmail;
        auth.accounts.put(email, this);
        return new Task<>(true);
    }

    /**
     * This stub always succeeds, unlike Firebase, which can reject a weak password or require a
     * recent sign-in.
     */
    public Task<Void> updatePassword(String newPassword) {
        password = newPassword;
        return new Task<>(true);
    }

    /** Deletes the account and signs it out. */
    public Task<Void> delete() {
        auth.accounts.remove(email);
        if (auth.currentUser == this) {
            auth.currentUser = null;
        }
        return new Task<>(true);
    }
}
