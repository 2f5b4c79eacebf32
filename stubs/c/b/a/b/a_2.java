// Stand-in for the piano-view library: one note of a song, its key (0 is A0, 87 is C8) and how
// long it lasts in milliseconds.
package c.b.a.b;

public class a_2 {
    public final int key;
    public final int duration;

    public a_2(int key, int duration) {
        this.key = key;
        this.duration = duration;
    }
}
