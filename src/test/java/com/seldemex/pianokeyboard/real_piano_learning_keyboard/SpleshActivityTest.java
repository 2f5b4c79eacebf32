/*
 * Robolectric test of the launcher: it resolves the manifest's launch activity, then advances the
 * paused main looper to check that the start menu opens at exactly 6 s, whether no ad, a Google
 * Mobile Ads interstitial or an Audience Network ad is served.
 */
package com.seldemex.pianokeyboard.real_piano_learning_keyboard;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpleshActivityTest {
    @After
    public void noFill() {
        // Both flags are static, so each test ends back on no fill.
        InterstitialAd.fill = false;
        AudienceNetworkAds.fill = false;
    }

    /** Starts the manifest's launcher: it opens the start menu 6 s later. */
    private static void launchAndWait() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolved through the package manager, so the test follows whichever activity the
        // manifest marks as launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class),
                launcher).setup().get();
        assertTrue(splash instanceof SpleshActivity);
        // The paused looper runs posted tasks only as the clock advances, so 5.9 s starts nothing
        // and 100 ms more does.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherOpensTheStartMenuAfterSixSecondsAndAnyLoadedInterstitial() throws Exception {
        launchAndWait();
        // A served interstitial reports its dismissal in a task posted with no delay, so the menu
        // is still expected at 6 s.
        InterstitialAd.fill = true;
        launchAndWait();
        InterstitialAd.fill = false;
        AudienceNetworkAds.fill = true;
        launchAndWait();
    }
}
