// Stand-in for the piano-view library. A song's note: its key (0 is A0) and milliseconds.
package com.chengtao.pianoview.entity;

public class AutoPlayEntity {
    public final int key;
    public final int duration;

    public AutoPlayEntity(int key, int duration) {
        this.key = key;
        this.duration = duration;
    }
}
