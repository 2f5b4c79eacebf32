// Stand-in for the Audience Network SDK. A shown ad tells its load's listener it closed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        loaded = config.answer(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        AdListener shown = listener;
        // Unlike the real SDK, nothing is displayed and onInterstitialDisplayed never fires; only
        // the dismissal is posted.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shown instanceof InterstitialAdListener) {
                ((InterstitialAdListener) shown).onInterstitialDismissed(this);
            }
        });
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }
}
