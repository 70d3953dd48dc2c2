// Stand-in for Firebase's AuthResult under its shrunk name: the result type of a sign-in task.
package c.c.c.b;

public interface d_2 {
}
