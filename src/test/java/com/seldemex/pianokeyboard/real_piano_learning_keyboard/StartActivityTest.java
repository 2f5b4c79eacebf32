/*
 * Robolectric tests of the start menu: its banner shimmer, its permission request, each button's
 * screen with and without a served interstitial, and the rate button's store link with its web
 * fallback.
 */
package com.seldemex.pianokeyboard.real_piano_learning_keyboard;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @After
    public void noFill() {
        // Static flags outlive a test, so each test ends back on no fill.
        InterstitialAd.fill = false;
        AudienceNetworkAds.fill = false;
    }

    /** The screen that a new menu's button opens; the menu stays open. */
    private static String open(int button) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(button).performClick();
        // Runs posted tasks, such as an interstitial's posted dismissal, before the started screen
        // is read.
        shadowOf(getMainLooper()).idle();
        assertFalse(start.isFinishing());
        return shadowOf(start).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void bannerShimmerStopsAndMissingPermissionsAreAsked() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // With no fill, the banner's load error is expected to have hidden the shimmer.
        assertEquals(View.GONE, start.bannerShimmer.getVisibility());
        // Robolectric grants no permissions by default, so a new menu is expected to ask for five
        // with request code 1.
        PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(5, request.requestedPermissions.length);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // With all five granted, a new menu is expected to ask for nothing.
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(shadowOf(start).getLastRequestedPermission());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        assertEquals(HelpActivity.class.getName(), open(R.id.btn_help));
        assertEquals(IntoActivity.class.getName(), open(R.id.btn_instruction));
        assertEquals(MainActivity.class.getName(), open(R.id.btn_start));
        // after a loaded interstitial is closed
        InterstitialAd.fill = true;
        assertEquals(MainActivity.class.getName(), open(R.id.btn_start));
        InterstitialAd.fill = false;
        // An Audience Network interstitial instead: its dismissal is also posted, and idle() runs
        // it.
        AudienceNetworkAds.fill = true;
        assertEquals(MainActivity.class.getName(), open(R.id.btn_start));
    }

    @Test
    public void rateOpensTheStoreOrElseTheWebPage() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Makes startActivity throw for intents that no activity resolves, as on a device.
        shadowOf(start.getApplication()).checkActivities(true);
        String id = start.getPackageName();
        for (String page : new String[] {"http://play.google.com/store/apps/details?id=" + id,
                "market://details?id=" + id}) {
            shadowOf(start.getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
            start.findViewById(R.id.btn_rate).performClick();
            assertEquals(page, shadowOf(start).getNextStartedActivity().getDataString());
        }
    }
}
