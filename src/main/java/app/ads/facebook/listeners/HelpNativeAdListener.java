/*
 * Handles a native ad's load on a shimmer container: both outcomes stop the animation, success
 * adds the ad's rendered view inside it, and an error removes it from the layout.
 */
package app.ads.facebook.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;

/** A screen's native ad listener: the shimmer stops, then the ad takes its slot or it hides. */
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
        // The cast assumes the load was a NativeAd's; the container keeps its visibility, so the
        // rendered view appears where the placeholder was.
        container.addView(((NativeAd) ad).render(container.getContext()));
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
