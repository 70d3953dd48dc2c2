// Stand-in for the Firebase OnCompleteListener under its shrunk name.
package c.c.b.a.k;

public interface c_2<T> {
    /** onComplete(task) */
    void a(g<T> task);
}
