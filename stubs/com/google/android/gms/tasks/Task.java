// Stand-in for the Firebase Task (com.google.android.gms.tasks.Task): the result of a call to the
// FirebaseAuth stand-in, which is done by the time the task is returned.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<T> {
    public final boolean successful;

    public Task(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /** The task is complete, so the listener runs now. */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
