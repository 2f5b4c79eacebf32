// Stand-in for Google's mobile ads SDK: the initialisation status handed to c_2.
package c.c.b.a.a.w;

public class b_2 {
}
