package com.seldemex.pianokeyboard.real_piano_learning_keyboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import b.b.k.m;

import c.c.b.a.a.k;
import c.c.b.a.a.l;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Splash screen: after a 6 second delay it shows whichever full-screen ad has loaded, then opens
 * StartActivity.
 */
public class SpleshActivity extends AppCompatActivity {
    public c.c.b.a.a.y.a_2 fullScreenAd;
    public InterstitialAd fbInterstitial;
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
    public Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hello);
        AudienceNetworkAds.initialize(this);
        m.e.f0(this, new c.c.b.a.a.w.c_2() {
            @Override
            public void a(c.c.b.a.a.w.b_2 initializationStatus) {}
        });
        loadFullAd();
        // Both ad networks load during the delay; whichever is ready when it ends is used.
        fbInterstitial = new InterstitialAd(SpleshActivity.this, getString(R.string.fbInterstitialAd));
        fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

        // start the next page after 6s, unless this screen is destroyed first
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // fullScreenAd is tried first, then the Facebook interstitial; if neither has
                // loaded, StartActivity opens at once.
                if (fullScreenAd != null) {
                    fullScreenAd.c(SpleshActivity.this);
                    // Its callback opens StartActivity, finishes this screen, then clears
                    // fullScreenAd and requests a new one.
                    fullScreenAd.b(new k() {
                        @Override
                        public void a() {
                            Intent mainIntent = new Intent(SpleshActivity.this, StartActivity.class);
                            startActivity(mainIntent);
                            finish();
                            fullScreenAd = null;
                            loadFullAd();
                        }
                    });
                }else if(fbInterstitial.isAdLoaded()){
                    fbInterstitial.show();
                    fbInterstitial.loadAd(
                            fbInterstitial.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                } else {
                    Intent mainIntent = new Intent(SpleshActivity.this, StartActivity.class);
                    startActivity(mainIntent);
                    finish();
                }

            }
        }, 6000);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        fbInterstitial.destroy();
        super.onDestroy();
    }
    /**
     * Requests a full-screen ad. The result arrives through the callback, which sets fullScreenAd
     * on success and clears it on failure, so the delayed check falls through to the next choice.
     */
    public void loadFullAd() {
        c.c.b.a.a.e.a_2 builder = new c.c.b.a.a.e.a_2();
        c.c.b.a.a.e adRequest = new c.c.b.a.a.e(builder);
        c.c.b.a.a.y.a_2.a(this, getString(R.string.admob_full), adRequest,
                new c.c.b.a.a.y.b_2() {
                    @Override
                    public void a(l loadAdError) {
                        Log.i("TAG", loadAdError.b);
                        fullScreenAd = null;
                    }

                    @Override
                    public void b(Object o) {
                        fullScreenAd = (c.c.b.a.a.y.a_2) o;
                        Log.i("TAG", "onAdLoaded");
                    }
                });
    }
}
