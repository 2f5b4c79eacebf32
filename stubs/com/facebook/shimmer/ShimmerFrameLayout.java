// Stand-in for the shimmer library's layout: a FrameLayout whose shimmer is a plain repeating
// fade. b() starts it, c() stops it.
package com.facebook.shimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    private final ObjectAnimator shimmer = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f);

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shimmer.setDuration(800);
        shimmer.setRepeatCount(ValueAnimator.INFINITE);
        shimmer.setRepeatMode(ValueAnimator.REVERSE);
    }

    public void b() {
        shimmer.start();
    }

    public void c() {
        shimmer.cancel();
        setAlpha(1f);
    }
}
