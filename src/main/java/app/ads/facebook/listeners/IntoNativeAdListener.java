package app.ads.facebook.listeners;

import android.app.Activity;
import android.content.Context;

import com.facebook.shimmer.ShimmerFrameLayout;

/** Listener of the instruction screen's native ad; it does what the help screen's does. */
public class IntoNativeAdListener extends HelpNativeAdListener {
    public IntoNativeAdListener(Context context, ShimmerFrameLayout container, Activity activity) {
        super(context, container, activity);
    }
}
