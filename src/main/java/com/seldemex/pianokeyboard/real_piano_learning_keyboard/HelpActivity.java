/*
 * Shows the help screen with a Facebook native ad in it. While the ad loads, a shimmer placeholder
 * is made visible and animated. The ad is then loaded with a HelpNativeAdListener that receives
 * this activity and the shimmer container. The ad is kept in a field so that onDestroy can release
 * it.
 */
package com.seldemex.pianokeyboard.real_piano_learning_keyboard;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.facebook.listeners.HelpNativeAdListener;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;

public class HelpActivity extends AppCompatActivity {
    public NativeAd nativeAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        AudienceNetworkAds.initialize(this);
        ShimmerFrameLayout container = findViewById(R.id.shimmer_native);
        container.setVisibility(View.VISIBLE);
        container.startShimmer();
        nativeAd = new NativeAd(this, getString(R.string.fbnative));
        HelpNativeAdListener nativeAdListener = new HelpNativeAdListener(this, container, this);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    @Override
    public void onDestroy() {
        // nativeAd is only assigned in onCreate, so this release depends on onCreate having run;
        // it comes before super.onDestroy.
        nativeAd.destroy();
        super.onDestroy();
    }

}
