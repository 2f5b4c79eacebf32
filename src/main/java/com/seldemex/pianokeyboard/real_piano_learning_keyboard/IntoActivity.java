/*
 * Shows the instruction screen (layout activity_instruction) with a Facebook native ad in it.
 * While the ad loads, a shimmer placeholder is animated. The ad is loaded with an
 * IntoNativeAdListener that receives this activity and the shimmer container. The ad is held in a
 * field so that onDestroy can release it.
 */
package com.seldemex.pianokeyboard.real_piano_learning_keyboard;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.facebook.listeners.IntoNativeAdListener;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;

public class IntoActivity extends AppCompatActivity {

    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction);
        AudienceNetworkAds.initialize(this);
        ShimmerFrameLayout container = findViewById(R.id.shimmer_native);
        container.setVisibility(View.VISIBLE);
        container.startShimmer();
        nativeAd = new NativeAd(this, getString(R.string.fbnative));
        IntoNativeAdListener nativeAdListener = new IntoNativeAdListener(this, container, this);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    @Override
    public void onDestroy() {
        // This relies on onCreate having assigned nativeAd; it is released before the superclass
        // teardown.
        nativeAd.destroy();
        super.onDestroy();
    }
}
