/*
 * Runs a playable piano keyboard in fullscreen landscape. The seek bar scrolls the keyboard
 * through pianoView.scroll. The arrow buttons move the seek bar by one visible screen's share of
 * the whole keyboard, held as a percentage. The music button starts an AutoPlayThread on the note
 * sequence that onCreate loads from the simple_little_star_config asset. onDestroy releases the
 * piano's sound pool and drops its white and black key sound collections.
 */
package com.seldemex.pianokeyboard.real_piano_learning_keyboard;

import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.chengtao.pianoview.entity.AutoPlayEntity;
import com.chengtao.pianoview.impl.AutoPlayThread;
import com.chengtao.pianoview.listener.OnLoadAudioListener;
import com.chengtao.pianoview.listener.OnPianoAutoPlayListener;
import com.chengtao.pianoview.listener.OnPianoListener;
import com.chengtao.pianoview.utils.AudioUtils;
import com.chengtao.pianoview.utils.AutoPlayUtils;
import com.chengtao.pianoview.view.PianoView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements OnPianoListener, OnPianoAutoPlayListener,
        SeekBar.OnSeekBarChangeListener, View.OnClickListener, OnLoadAudioListener {

    public PianoView pianoView;
    public SeekBar seekBar;
    public Button leftArrowButton;
    public Button rightArrowButton;
    public Button musicButton;
    /**
     * Visible width as a percentage of the full keyboard width, worked out on the first button
     * click; 0 means it is not known yet.
     */
    public int percentStep = 0;
    // telling whether the music is playing
    public boolean autoPlaying = false;
    // the musical notes that can be played
    public ArrayList<AutoPlayEntity> notes = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title and fullscreen window settings are applied before super.onCreate and
        // setContentView so that they take effect for this window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pianoView = findViewById(R.id.pv);
        pianoView.setSoundPollMaxStream(10);
        seekBar = findViewById(R.id.sb);
        // This converts -12 dp to pixels using densityDpi / 160. For example, at 480 dpi the
        // offset is -12 * 3 = -36 px.
        seekBar.setThumbOffset((int) (-12 * (getResources().getDisplayMetrics().densityDpi
                / (float) DisplayMetrics.DENSITY_DEFAULT)));
        leftArrowButton = findViewById(R.id.iv_left_arrow);
        rightArrowButton = findViewById(R.id.iv_right_arrow);
        musicButton = findViewById(R.id.iv_music);
        pianoView.setPianoListener(this);
        pianoView.setAutoPlayListener(this);
        pianoView.setLoadAudioListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        rightArrowButton.setOnClickListener(this);
        leftArrowButton.setOnClickListener(this);
        musicButton.setOnClickListener(this);
        AssetManager am = getAssets();
        try {
            // If the asset cannot be opened or read, notes stays null and only an error is logged.
            InputStream is = am.open("simple_little_star_config");
            notes = AutoPlayUtils.load(is);
        } catch (IOException e) {
            Log.e("TAG", e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pianoView != null) {
            // Each audio resource is released or cleared and then set to null. The two null checks
            // skip this teardown when the view or its audio helper is absent.
            AudioUtils audio = pianoView.audioUtils;
            if (audio != null) {
                audio.context = null;
                audio.soundPool.release();
                audio.soundPool = null;
                audio.whiteKeySounds.clear();
                audio.whiteKeySounds = null;
                audio.blackKeySounds.clear();
                audio.blackKeySounds = null;
            }
        }
    }

    @Override
    public void onResume() {
        // Landscape is requested on every resume, and only when it is not already set, before the
        // superclass resume runs.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The raw progress value is handed to the view; the arrow buttons keep it within 0 to 100.
        pianoView.scroll(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onClick(View v) {
        int scrollWidth = 0;
        if (percentStep == 0) {
            try {
                // The division is an integer one. For example, a layout width of 1000 and a piano
                // width of 4000 give 25. Any exception, such as a zero piano width, leaves
                // percentStep at 0, so the next click tries again.
                percentStep = pianoView.getLayoutWidth() * 100 / pianoView.getPianoWidth();
            } catch (Exception e) {
            }
        }
        switch (v.getId()) {
            case R.id.iv_left_arrow:
                // This steps left by one screen and clamps at 0. For example, progress 60 with
                // step 25 gives 35, and progress 10 gives 0. If the step is still unknown, it
                // jumps straight to 0.
                scrollWidth = 0;
                if (percentStep != 0) {
                    scrollWidth = seekBar.getProgress() - percentStep;
                    if (scrollWidth < 0) {
                        scrollWidth = 0;
                    }
                }
                seekBar.setProgress(scrollWidth);
                break;
            case R.id.iv_music:
                if (!autoPlaying) {
                    // A press while the keyboard plays by itself does nothing; key presses are
                    // turned off before the sequence thread starts.
                    if (pianoView.isAutoPlaying) {
                        return;
                    }
                    pianoView.isAutoPlaying = true;
                    pianoView.setCanPress(false);
                    new AutoPlayThread(pianoView, notes).start();// play in sequence
                }

                break;
            case R.id.iv_right_arrow:
                // This steps right by one screen and clamps at 100. For example, progress 90 with
                // step 25 gives 115, which is clamped to 100. If the step is unknown, it jumps
                // straight to 100.
                scrollWidth = 100;
                if (percentStep != 0) {
                    scrollWidth = seekBar.getProgress() + percentStep;
                    if (scrollWidth > 100) {
                        scrollWidth = 100;
                    }
                }
                seekBar.setProgress(scrollWidth);
                break;
        }
    }
}
