/*
 * Robolectric tests of the help and instruction screens: each screen is built, its text checked
 * and its native ad slot counted, with the fill flag deciding how the ad load ends.
 */
package com.seldemex.pianokeyboard.real_piano_learning_keyboard;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    @After
    public void noFill() {
        // The flag is static and outlives a test, so each test ends back on no fill.
        AudienceNetworkAds.fill = false;
    }

    /** Opens a screen, checks its text, and counts its ad slot's views, -1 if hidden. */
    private static int adViews(Class<? extends Activity> screen, int text) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ViewGroup slot = activity.findViewById(R.id.shimmer_native);
        // Expects the screen's text view to be the first child of the slot's parent.
        TextView shown = (TextView) ((ViewGroup) slot.getParent()).getChildAt(0);
        assertEquals(activity.getString(text), shown.getText().toString());
        return slot.getVisibility() == View.VISIBLE ? slot.getChildCount() : -1;
    }

    @Test
    public void helpShowsItsTextAndItsAdOnlyWhenOneIsServed() {
        // No fill should hide the slot, giving -1; with fill, the one rendered ad view should make
        // the count 1.
        assertEquals(-1, adViews(HelpActivity.class, R.string.help_text));
        AudienceNetworkAds.fill = true;
        assertEquals(1, adViews(HelpActivity.class, R.string.help_text));
    }

    @Test
    public void instructionsShowTheirTextAndTheirAd() {
        AudienceNetworkAds.fill = true;
        assertEquals(1, adViews(IntoActivity.class, R.string.instruction_text));
    }
}
