// Stand-in for the piano-view library. Reads a song: each note's key and milliseconds.
package com.chengtao.pianoview.utils;

import com.chengtao.pianoview.entity.AutoPlayEntity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

public class AutoPlayUtils {
    public static ArrayList<AutoPlayEntity> load(InputStream in) {
        ArrayList<AutoPlayEntity> notes = new ArrayList<>();
        Scanner song = new Scanner(in, "UTF-8");
        while (song.hasNextInt()) {
            notes.add(new AutoPlayEntity(song.nextInt(), song.nextInt()));
        }
        return notes;
    }
}
