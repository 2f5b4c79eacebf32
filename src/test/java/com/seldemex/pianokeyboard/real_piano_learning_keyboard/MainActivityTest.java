/*
 * Robolectric tests of the landscape piano screen: taps, seek bar and arrow scrolling, one
 * autoplay of the song, and teardown, checked by counting tones through Robolectric's SoundPool
 * shadow. JUnit makes one instance per test, so each test gets its own set-up activity.
 */
package com.seldemex.pianokeyboard.real_piano_learning_keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import com.chengtao.pianoview.entity.AutoPlayEntity;
import com.chengtao.pianoview.impl.AutoPlayThread;
import com.chengtao.pianoview.view.PianoView;

import java.util.ArrayList;
import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class MainActivityTest {
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity main = controller.get();
    private final PianoView piano = main.pianoView;

    private void touch(float x, float y) {
        piano.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        piano.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** How often a key's tone (0 is A0, 87 is C8) has played. */
    private int plays(int key) {
        // Resolves key_<n> to the raw resource id under which Robolectric's SoundPool shadow
        // records playbacks.
        int tone = main.getResources().getIdentifier("key_" + key, "raw", main.getPackageName());
        return shadowOf(piano.audioUtils.soundPool).getResourcePlaybacks(tone).size();
    }

    @Test
    public void touchingAKeyPlaysItsTone() {
        float bottom = piano.getHeight() - 1;
        // 2.5 white-key widths is the middle of the third white key; keys run A0=0, A#0=1, B0=2,
        // C1=3, so B0 must stay silent.
        touch(piano.getPianoWidth() / 52f * 2.5f, bottom); // C1, the third white key
        assertEquals("0 1", plays(2) + " " + plays(3));
        main.seekBar.setProgress(100); // C8 is the last key
        touch(piano.getWidth() - 1, bottom);
        assertEquals(1, plays(87));
    }

    @Test
    public void seekBarAndArrowsScrollTheKeyboard() {
        int range = piano.getPianoWidth() - piano.getWidth();
        // Example: width 800 of 2600 gives step 30 (truncated) and range 1800, so one click
        // scrolls to 540.
        int step = piano.getWidth() * 100 / piano.getPianoWidth();
        main.rightArrowButton.performClick();
        assertEquals(step, main.seekBar.getProgress());
        assertEquals(range * step / 100, piano.getScrollX());
        // These clicks overshoot 100 (4 more after 30 gives 150), so scrolling is expected to stop
        // at the end.
        for (int i = 0; i <= 100 / step; i++) {
            main.rightArrowButton.performClick();
        }
        assertEquals(range, piano.getScrollX());
        for (int i = 0; i <= 100 / step; i++) {
            main.leftArrowButton.performClick();
        }
        assertEquals(0, piano.getScrollX());
    }

    @Test
    public void musicPlaysTheSongOnceThenKeysPlayAgain() throws Exception {
        // The song waits for this test's lock on its notes: the test acts while it plays.
        main.notes = new ArrayList<AutoPlayEntity>(main.notes) {
            // Synchronized on the list itself, so a for-each over it blocks until the test's
            // synchronized block on the same object ends.
            @Override
            public synchronized Iterator<AutoPlayEntity> iterator() {
                return super.iterator();
            }
        };
        synchronized (main.notes) {
            // Two clicks and a tap on A0 while the song is held back: the counts below expect one
            // playback and no A0.
            main.musicButton.performClick();
            main.musicButton.performClick();
            touch(1, piano.getHeight() - 1);
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof AutoPlayThread) {
                // Each note's length is slept through, so this waits up to 10 s per thread.
                thread.join(10000);
            }
        }
        // Twinkle, Twinkle, Little Star in C4 (key 39): 42 notes, played once; A0 not at all
        assertEquals("0 6 6 8 8 10 4", plays(0) + " " + plays(39) + " " + plays(41) + " "
                + plays(43) + " " + plays(44) + " " + plays(46) + " " + plays(48));
        // With the thread done, presses are allowed again, so A0 now plays.
        touch(1, piano.getHeight() - 1);
        assertEquals(1, plays(0));
    }

    @Test
    public void leavingTheScreenReleasesTheSoundPool() {
        controller.pause().stop().destroy();
        // The activity's teardown is expected to release the pool and clear the field.
        assertNull(piano.audioUtils.soundPool);
    }
}
