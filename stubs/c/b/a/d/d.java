// Stand-in for the piano-view library: the keyboard's audio, a SoundPool with the ids of the
// loaded tones, white keys' in e and black keys' in f, each from the left.
package c.b.a.d;

import android.content.Context;
import android.media.SoundPool;

import java.util.ArrayList;

public class d {
    public SoundPool b;
    public Context c;
    public ArrayList<Integer> e = new ArrayList<>();
    public ArrayList<Integer> f = new ArrayList<>();

    public d(Context context, int maxStreams) {
        c = context;
        b = new SoundPool.Builder().setMaxStreams(maxStreams).build();
    }
}
