package com.seldemex.pianokeyboard.real_piano_learning_keyboard;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.facebook.listeners.BannerAdListener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Home screen that leads to the piano, help and instruction screens. It initializes both ad SDKs,
 * preloads an AdMob and a Facebook interstitial, and shows a Facebook banner behind a shimmer
 * placeholder. It requests a set of permissions if any of them is missing. start opens
 * MainActivity after an interstitial is dismissed, preferring AdMob, then Facebook, and otherwise
 * opens it at once. Unlike the splash, this activity never finishes itself, so leaving the piano
 * returns here. rateMe opens the store listing for this package.
 */
public class StartActivity extends AppCompatActivity {
    /**
     * Used as the log tag in loadFullAd's callbacks.
     */
    public final String tagName = StartActivity.class.getSimpleName();
    /**
     * Null until an AdMob ad loads, after a failed load, or once a shown ad has been dismissed;
     * start checks it first.
     */
    public InterstitialAd fullScreenAd;
    public ImageView instructionButton;
    public ImageView helpButton;
    public AdView fbBanner;
    public ShimmerFrameLayout bannerShimmer;
    public LinearLayout bannerAdContainer;
    /**
     * Replaced with a new request on every loadFullAd call.
     */
    public AdRequest adRequest;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    // Closing the Facebook interstitial opens the piano; this screen stays open.
    public InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }
        @Override
        public void onInterstitialDismissed(Ad ad) {
            Intent mainIntent = new Intent(StartActivity.this, MainActivity.class);
            startActivity(mainIntent);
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getstarted);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }});
        AudienceNetworkAds.initialize(this);
        loadFullAd();
        fbInterstitial = new com.facebook.ads.InterstitialAd(StartActivity.this, getString(R.string.fbInterstitialAd));
        fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

        // The shimmer is shown and animated while the banner loads; the banner listener receives
        // this activity.
        bannerShimmer = findViewById(R.id.shimmer_banner);
        bannerShimmer.setVisibility(View.VISIBLE);
        bannerShimmer.startShimmer();
        fbBanner = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        bannerAdContainer = findViewById(R.id.banner_container);
        BannerAdListener adListener = new BannerAdListener(this);
        // The banner view is placed in its container before its load starts.
        bannerAdContainer.addView(fbBanner);
        fbBanner.loadAd(fbBanner.buildLoadAdConfig().withAdListener(adListener).build());

        helpButton = findViewById(R.id.btn_help);
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent nxtPage = new Intent(StartActivity.this, HelpActivity.class);
                startActivity(nxtPage);
            }
        });
        instructionButton = findViewById(R.id.btn_instruction);
        instructionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent nxtPage = new Intent(StartActivity.this, IntoActivity.class);
                startActivity(nxtPage);
            }
        });

        // ask for these permissions unless all of them are already granted
        String[] PERMISSIONS = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.SET_WALLPAPER
        };
        // This starts true, so below API 23 no request is made. From API 23 on, the loop stops at
        // the first permission not granted. For example, if only READ_EXTERNAL_STORAGE is missing,
        // the whole array is still requested, with request code 1.
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                    break;
                }
            }
        }
        if (!hasPermission) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }
    }

    @Override
    public void onDestroy() {
        // The banner is null-checked before destruction, but the interstitial is destroyed
        // unconditionally.
        if (fbBanner != null) {
            fbBanner.destroy();
        }
        fbInterstitial.destroy();
        super.onDestroy();
    }
    public void loadFullAd() {
        // Each load builds a new request, and the result arrives asynchronously in the callback
        // below.
        adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.admob_full), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(tagName, loadAdError.getMessage());
                        // Clearing the field on failure makes start fall back to the Facebook ad
                        // or to direct navigation.
                        fullScreenAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        fullScreenAd = interstitialAd;
                        Log.i(tagName, "onAdLoaded");
                    }
                });
    }
    /**
     * It tries the market: scheme first. If no app handles it, ActivityNotFoundException triggers
     * the web store URL for the same package name.
     */
    public void rateMe(View view) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
    /**
     * Takes a View so that it can act as a click handler; it picks the first available path to the
     * piano.
     */
    public void start(View view) {
        if (fullScreenAd != null) {
            fullScreenAd.show(StartActivity.this);
            fullScreenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Intent mainIntent = new Intent(StartActivity.this, MainActivity.class);
                    startActivity(mainIntent);
                    // The used AdMob ad is cleared and a new one requested after dismissal, so a
                    // later tap can show a fresh ad.
                    fullScreenAd = null;
                    loadFullAd();

                }
            });
        }else if(fbInterstitial.isAdLoaded()){
            fbInterstitial.show();
            // The Facebook ad is reloaded right after showing, with the same listener. The piano
            // is opened by onInterstitialDismissed, not here.
            fbInterstitial.loadAd(
                    fbInterstitial.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());

        } else {
            // Neither ad is ready, so the piano opens without an ad.
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            Intent intent = new Intent(StartActivity.this, MainActivity.class);
            startActivity(intent);
        }
    }
}
