// Stand-in for the Audience Network SDK. A load config and its builder in one.
package com.facebook.ads;

public class LoadAdConfig {
    AdListener listener;

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }

    /** Answers a load: no fill, unless a test set fill. */
    boolean answer(Ad ad) {
        if (listener != null) {
            if (AudienceNetworkAds.fill) {
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, new AdError());
            }
        }
        return AudienceNetworkAds.fill;
    }
}
