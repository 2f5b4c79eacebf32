/*
 * Splash screen. It initializes both ad SDKs and starts loading an AdMob interstitial and a
 * Facebook interstitial. After 6 seconds it shows whichever ad is ready, checking AdMob first. It
 * opens StartActivity and finishes itself when that ad is dismissed, or at once if neither ad has
 * loaded. onDestroy cancels the pending timer and destroys the Facebook ad.
 */
package com.seldemex.pianokeyboard.real_piano_learning_keyboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SpleshActivity extends AppCompatActivity {
    /**
     * Set by loadFullAd's callbacks: it holds the ad once loaded and is null before that, after a
     * failure, or after the ad has been dismissed.
     */
    public InterstitialAd fullScreenAd;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    /**
     * Dismissing the Facebook interstitial is the only callback that acts: it opens StartActivity
     * and finishes the splash. An error only leaves the ad unloaded, so the timer then takes the
     * direct-navigation branch.
     */
    public InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            Intent mainIntent = new Intent(SpleshActivity.this, StartActivity.class);
            startActivity(mainIntent);
            finish();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
        }

        @Override
        public void onAdLoaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    };
    /**
     * This handler uses the looper of the thread that constructs the activity, so the delayed
     * runnable runs there.
     */
    public Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hello);
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        // The load is asynchronous; fullScreenAd may or may not be set by the time the 6 second
        // timer fires.
        loadFullAd();
        fbInterstitial = new com.facebook.ads.InterstitialAd(SpleshActivity.this, getString(R.string.fbInterstitialAd));
        fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

        // start the next page after 6s, unless this screen is destroyed first
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // AdMob is checked before Facebook, so if both are loaded only the AdMob ad is
                // shown.
                if (fullScreenAd != null) {
                    fullScreenAd.show(SpleshActivity.this);
                    fullScreenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // After the AdMob ad is closed, this opens the start screen, finishes
                            // the splash, clears the used ad and requests a new one.
                            Intent mainIntent = new Intent(SpleshActivity.this, StartActivity.class);
                            startActivity(mainIntent);
                            finish();
                            fullScreenAd = null;
                            loadFullAd();
                        }
                    });
                }else if(fbInterstitial.isAdLoaded()){
                    fbInterstitial.show();
                    // The Facebook ad is reloaded right after showing, with the same listener.
                    // Navigation then waits for onInterstitialDismissed.
                    fbInterstitial.loadAd(
                            fbInterstitial.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                } else {
                    // Neither ad is ready after 6 seconds, so the splash moves on without an ad.
                    Intent mainIntent = new Intent(SpleshActivity.this, StartActivity.class);
                    startActivity(mainIntent);
                    finish();
                }

            }
        }, 6000);
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending runnable and message, so the delayed navigation
        // cannot fire after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        fbInterstitial.destroy();
        super.onDestroy();
    }
    /**
     * Requests an AdMob interstitial with a fresh AdRequest. The result arrives later through the
     * callback, which either stores the ad or resets the field to null.
     */
    public void loadFullAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.admob_full), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        fullScreenAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        fullScreenAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }
                });
    }
}
