// Stand-in for the piano-view library: a keyboard listener; the piano screen uses no method of it.
package c.b.a.c;

public interface c_2 {
}
