// Stand-in for the piano-view library: plays a song's notes in order on the keyboard, then lets
// its keys be pressed again.
package c.b.a.e;

import android.os.SystemClock;

import c.b.a.b.a_2;

import com.chengtao.pianoview.view.PianoView;

import java.util.ArrayList;

public class b_2 extends Thread {
    private final PianoView piano;
    private final ArrayList<a_2> notes;

    public b_2(PianoView piano, ArrayList<a_2> notes) {
        this.piano = piano;
        this.notes = notes;
    }

    @Override
    public void run() {
        for (a_2 note : notes) {
            // The screen was left and its sound pool released: the song stops.
            if (piano.j.b == null) {
                return;
            }
            piano.press(note.key, true);
            SystemClock.sleep(note.duration);
            piano.press(note.key, false);
        }
        piano.s = false;
        piano.setCanPress(true);
    }
}
