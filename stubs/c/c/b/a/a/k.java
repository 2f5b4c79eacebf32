// Stand-in for Google's mobile ads SDK: the full-screen callback; a() says that the ad was closed.
package c.c.b.a.a;

public interface k {
    void a();
}
