// Stand-in for the piano-view library: reads a song, one note a line: its key (0 is A0, 87 is
// C8) and its length in milliseconds, apart by a space.
package c.b.a.d;

import c.b.a.b.a_2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

public class e {
    public static ArrayList<a_2> b(InputStream in) {
        ArrayList<a_2> notes = new ArrayList<>();
        Scanner song = new Scanner(in, "UTF-8");
        while (song.hasNextInt()) {
            notes.add(new a_2(song.nextInt(), song.nextInt()));
        }
        return notes;
    }
}
