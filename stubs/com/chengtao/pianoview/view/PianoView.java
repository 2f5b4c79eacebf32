// Stand-in for the piano-view library's keyboard: 88 keys, A0 to C8, sized to the view's height.
// A finger on a key plays its tone, the raw resource key_0 to key_87, while presses are allowed.
package com.chengtao.pianoview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.chengtao.pianoview.listener.OnLoadAudioListener;
import com.chengtao.pianoview.listener.OnPianoAutoPlayListener;
import com.chengtao.pianoview.listener.OnPianoListener;
import com.chengtao.pianoview.utils.AudioUtils;

import java.util.ArrayList;

public class PianoView extends View {
    private static final int KEYS = 88;
    private static final boolean[] BLACK = new boolean[KEYS];
    /** Each key's place among the keys of its colour, from the left. */
    private static final int[] SLOT = new int[KEYS];
    /** The keys, white first: drawn in this order, so found from the end. */
    private static final int[] ORDER = new int[KEYS];

    static {
        int white = 0;
        int black = 0;
        for (int key = 0; key < KEYS; key++) {
            // Key 0 is A, nine semitones above C.
            BLACK[key] = "010100101010".charAt((key + 9) % 12) == '1';
            SLOT[key] = BLACK[key] ? black++ : white++;
            ORDER[BLACK[key] ? 52 + SLOT[key] : SLOT[key]] = key;
        }
    }

    public AudioUtils audioUtils;
    public boolean isAutoPlaying = false;
    private boolean canPress = true;
    private final boolean[] pressed = new boolean[KEYS];
    /** The key under the finger, or -1. */
    private int held = -1;
    private final Paint paint = new Paint();

    public PianoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSoundPollMaxStream(int maxStream) {
        Context context = getContext();
        audioUtils = new AudioUtils(context, maxStream);
        for (int key = 0; key < KEYS; key++) {
            int tone = getResources().getIdentifier("key_" + key, "raw", context.getPackageName());
            sounds(key).add(audioUtils.soundPool.load(context, tone, 1));
        }
    }

    // The three listeners declare no methods.
    public void setPianoListener(OnPianoListener listener) {
    }

    public void setAutoPlayListener(OnPianoAutoPlayListener listener) {
    }

    public void setLoadAudioListener(OnLoadAudioListener listener) {
    }

    public void setCanPress(boolean canPress) {
        this.canPress = canPress;
    }

    public int getLayoutWidth() {
        return getWidth();
    }

    public int getPianoWidth() {
        return 52 * whiteWidth();
    }

    /** Scrolls the keyboard to a progress from 0 (the left end) to 100 (the right end). */
    public void scroll(int progress) {
        scrollTo(Math.max(0, getPianoWidth() - getWidth()) * progress / 100, 0);
    }

    /** Presses or releases a key; a pressed key plays its tone. */
    public void press(int key, boolean down) {
        pressed[key] = down;
        if (down) {
            audioUtils.soundPool.play(sounds(key).get(SLOT[key]), 1f, 1f, 1, 0, 1f);
        }
        postInvalidate();
    }

    private ArrayList<Integer> sounds(int key) {
        return BLACK[key] ? audioUtils.blackKeySounds : audioUtils.whiteKeySounds;
    }

    private int whiteWidth() {
        return getHeight() / 5;
    }

    private RectF keyRect(int key) {
        float width = whiteWidth();
        if (!BLACK[key]) {
            return new RectF(SLOT[key] * width, 0, (SLOT[key] + 1) * width, getHeight());
        }
        // A black key is centred on the right edge of the white key before it.
        float centre = (SLOT[key - 1] + 1) * width;
        return new RectF(centre - width * 0.3f, 0, centre + width * 0.3f, getHeight() * 0.6f);
    }

    private int keyAt(float x, float y) {
        for (int i = KEYS - 1; i >= 0; i--) {
            if (keyRect(ORDER[i]).contains(x, y)) {
                return ORDER[i];
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && canPress) {
            held = keyAt(event.getX() + getScrollX(), event.getY());
            if (held >= 0) {
                press(held, true);
            }
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && held >= 0) {
            press(held, false);
            held = -1;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background shows as lines between white keys.
        canvas.drawColor(Color.DKGRAY);
        for (int key : ORDER) {
            RectF rect = keyRect(key);
            if (BLACK[key]) {
                paint.setColor(pressed[key] ? Color.rgb(0x15, 0x65, 0xC0) : Color.BLACK);
            } else {
                paint.setColor(pressed[key] ? Color.rgb(0x90, 0xCA, 0xF9) : Color.WHITE);
                rect.inset(1, 0);
            }
            canvas.drawRect(rect, paint);
        }
    }
}
