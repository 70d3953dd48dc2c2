// Stand-in for the Firebase Task (com.google.android.gms.tasks.Task under its shrunk name): the
// result of a call to the FirebaseAuth stand-in, which is done by the time the task is returned.
package c.c.b.a.k;

import android.app.Activity;

public class g<T> {
    public final boolean successful;

    public g(boolean successful) {
        this.successful = successful;
    }

    /** isSuccessful() */
    public boolean d() {
        return successful;
    }

    /** addOnCompleteListener(activity, listener): the task is complete, so the listener runs now. */
    public g<T> a(Activity activity, c_2<T> listener) {
        listener.a(this);
        return this;
    }
}
