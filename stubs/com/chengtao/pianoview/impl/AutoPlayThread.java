// Stand-in for the piano-view library. Plays a song, then lets keys be pressed again.
package com.chengtao.pianoview.impl;

import android.os.SystemClock;

import com.chengtao.pianoview.entity.AutoPlayEntity;
import com.chengtao.pianoview.view.PianoView;

import java.util.ArrayList;

public class AutoPlayThread extends Thread {
    private final PianoView piano;
    private final ArrayList<AutoPlayEntity> notes;

    public AutoPlayThread(PianoView piano, ArrayList<AutoPlayEntity> notes) {
        this.piano = piano;
        this.notes = notes;
    }

    @Override
    public void run() {
        for (AutoPlayEntity note : notes) {
            // The screen was left and its sound pool released: the song stops.
            if (piano.audioUtils.soundPool == null) {
                return;
            }
            piano.press(note.key, true);
            SystemClock.sleep(note.duration);
            piano.press(note.key, false);
        }
        piano.isAutoPlaying = false;
        piano.setCanPress(true);
    }
}
