package app.ads.facebook.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Listener of a screen's native ad: once the ad loads, the shimmer stops and the ad's view takes
 * its slot; if it fails, the shimmer stops and the slot hides.
 */
public class HelpNativeAdListener implements AdListener {
    public ShimmerFrameLayout container;

    public HelpNativeAdListener(Context context, ShimmerFrameLayout container, Activity activity) {
        this.container = container;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        container.stopShimmer();
        container.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        container.stopShimmer();
        container.removeAllViews();
        container.addView(((NativeAd) ad).render(container.getContext()));
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
