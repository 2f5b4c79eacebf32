// Stand-in for the piano-view library. Tone ids, white and black keys', from the left.
package com.chengtao.pianoview.utils;

import android.content.Context;
import android.media.SoundPool;

import java.util.ArrayList;

public class AudioUtils {
    public SoundPool soundPool;
    public Context context;
    public ArrayList<Integer> whiteKeySounds = new ArrayList<>();
    public ArrayList<Integer> blackKeySounds = new ArrayList<>();

    public AudioUtils(Context context, int maxStreams) {
        this.context = context;
        soundPool = new SoundPool.Builder().setMaxStreams(maxStreams).build();
    }
}
