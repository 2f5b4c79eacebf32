// Stand-in for Google's mobile ads SDK: the listener told when initialising is done.
package c.c.b.a.a.w;

public interface c_2 {
    void a(b_2 initializationStatus);
}
