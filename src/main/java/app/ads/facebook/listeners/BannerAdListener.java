/*
 * Listens for a banner load's outcome: success and error alike stop and hide the shimmer
 * placeholder, which is looked up in the activity passed as context.
 */
package app.ads.facebook.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldemex.pianokeyboard.real_piano_learning_keyboard.R;

/** The start menu's banner listener: once the banner loads or fails, its shimmer hides. */
public class BannerAdListener implements AdListener {
    public Context context;

    public BannerAdListener(Context context) {
        this.context = context;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        hideShimmer();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        hideShimmer();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    public void hideShimmer() {
        // Context must be the activity whose layout holds this shimmer; any other Context fails
        // the cast, and a missing view gives null.
        ShimmerFrameLayout bannerShimmer = ((Activity) context).findViewById(R.id.shimmer_banner);
        bannerShimmer.stopShimmer();
        // GONE also frees the placeholder's layout space.
        bannerShimmer.setVisibility(View.GONE);
    }
}
