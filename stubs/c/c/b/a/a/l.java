// Stand-in for Google's mobile ads SDK: the load error, its message in b.
package c.c.b.a.a;

public class l {
    public final String b;

    public l(String message) {
        b = message;
    }
}
