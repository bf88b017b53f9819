/*
 * Runs the home screen. It wires the start and rate buttons, starts both ad SDKs and a background
 * StartupTask, and fills the screen with ads that switch from one network to the other when a load
 * fails. A Google interstitial is requested first; if it fails, the Facebook interstitial in
 * interstitialAd is loaded with interstitialListener, so onCreate assigns those two fields before
 * it calls loadInterstitialAd. The banner AdView works the same way and falls back to a Facebook
 * native banner. A native ad loader is also built and fired once per creation. Back presses go to
 * RateUsHelper's dialog, and an activity result of 1001 with RESULT_OK closes the screen.
 */
package com.calrelio.application.full_screen_video_status_quotes.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import c.d.b.a.e.a.hd;
import c.d.b.a.e.a.i5;
import c.d.b.a.e.a.it2;
import c.d.b.a.e.a.j1;
import c.d.b.a.e.a.ju2;
import c.d.b.a.e.a.k1;
import c.d.b.a.e.a.lg;
import c.d.b.a.e.a.mu2;
import c.d.b.a.e.a.ou2;
import c.d.b.a.e.a.pt2;
import c.d.b.a.e.a.q;
import c.d.b.a.e.a.y1;
import c.d.b.a.e.a.z1;
import app.listeners.HomeInterstitialListener;
import app.listeners.InterstitialAdsCallback;
import app.listeners.HomeNativeAdLoader;
import app.listeners.HomeNativeAdListener;
import app.listeners.HomeNativeBannerListener;
import app.listeners.HomeStartupListener;
import app.listeners.HomeDownloadClickListener;
import app.listeners.RateAppClickListener;
import app.util.RateUsHelper;
import app.util.StartupTask;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.calrelio.application.full_screen_video_status_quotes.R;

public class HomeActivity extends AppCompatActivity {
    /**
     * Opened in onCreate, which runs before the first onResume, so onResume can read it.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    /**
     * Refreshed in each onResume from an int stored under the preference_file_key string, with 0
     * when nothing is stored.
     */
    public int launchCount;
    public FrameLayout googleNativeLayout;
    public CardView adsCardView;
    public NativeAdLayout facebookNativeLayout;
    public RateUsHelper rateUsHelper;
    /**
     * Created at the end of onCreate with a fixed message; no method of this class calls show on
     * it.
     */
    public ProgressDialog progressDialog;
    public AdView adView;
    public NativeAdLayout bannerContainer;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialListener;
    /**
     * Holds the Google interstitial after a successful load and is null after a failed one, so
     * non-null means a Google ad is ready.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd loadedInterstitial;

    /**
     * Two-tier interstitial load. When the load fails, the Facebook interstitial is requested
     * instead and any stored ad is dropped. When it succeeds, the received ad is kept in
     * loadedInterstitial. The failure path reads interstitialAd and interstitialListener, so both
     * must be assigned before this runs.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.Google_Interstitial), adRequest, new HomeInterstitialHost());
    }

    /**
     * Load callback of loadInterstitialAd; the interstitial callbacks reach the activity through it.
     */
    public class HomeInterstitialHost extends InterstitialAdLoadCallback {
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(interstitialListener)
                    .build());
            // Cleared after the fallback starts, so an ad from an earlier successful load is not
            // kept once a later load fails.
            loadedInterstitial = null;
        }

        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
            loadedInterstitial = ad;
            // Here this is the HomeInterstitialHost callback instance, not HomeActivity.
            loadedInterstitial.setFullScreenContentCallback(new InterstitialAdsCallback(this));
        }

        /**
         * Lets code that holds only the callback, such as the InterstitialAdsCallback built in
         * onAdLoaded, reach the enclosing activity.
         */
        public HomeActivity getHomeActivity() {
            return HomeActivity.this;
        }
    }

    public void onBackPressed() {
        // super is not called, so the default back handling never runs here; what follows depends
        // only on RateUsHelper.
        rateUsHelper.showRateUsDialog();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.start).setOnClickListener(new HomeDownloadClickListener(this));
        findViewById(R.id.rate).setOnClickListener(new RateAppClickListener(this));
        // Both SDKs are initialized before any ad load below. StartupTask runs on the shared
        // thread pool instead of the serial AsyncTask executor, so it does not queue behind other
        // tasks.
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, HomeStartupListener.INSTANCE);
        new StartupTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        String INTERSTITIAL_AD_UNIT_ID = getString(R.string.fb_Home_interstitialAd);
        // These fields are set before loadInterstitialAd so its failure path finds them non-null.
        InterstitialAd interstitialAd = new InterstitialAd(this, INTERSTITIAL_AD_UNIT_ID);
        this.interstitialListener = new HomeInterstitialListener(this);
        this.interstitialAd = interstitialAd;
        loadInterstitialAd();
        // Mode 0 is Context.MODE_PRIVATE. LanguageActivity opens the same file name and uses the
        // same key, so both screens share one counter.
        preferences = getSharedPreferences(getString(R.string.preference_file_key), defaultMode);
        editor = preferences.edit();
        AnimationUtils.loadAnimation(this, R.anim.jump);
        googleNativeLayout = findViewById(R.id.google_native_lay1);
        adsCardView = findViewById(R.id.ads_native);
        facebookNativeLayout = findViewById(R.id.facebook_native_lay1);
        rateUsHelper = new RateUsHelper(HomeActivity.this);
        String nativeAdUnitId = getString(R.string.google_native);
        Preconditions.checkNotNull(this, "context cannot be null");
        mu2 clientApi = ou2.a.c;
        hd adapterCreator = new hd();
        q adLoaderBuilder = new ju2(clientApi, this, nativeAdUnitId, adapterCreator).d(this, false);
        HomeNativeAdListener listener = new HomeNativeAdListener(this);
        // Each setup call on the native loader builder can throw RemoteException. Each one is
        // caught and logged on its own, so one failure neither skips the remaining calls nor ends
        // onCreate.
        try {
            adLoaderBuilder.Z1(new lg(listener));
        } catch (RemoteException e) {
            b.u.a_2.m2("Failed to add google native ad listener", e);
        }
        HomeNativeAdLoader listener2 = new HomeNativeAdLoader(this);
        try {
            adLoaderBuilder.k0(new it2(listener2));
        } catch (RemoteException e2) {
            b.u.a_2.m2("Failed to set AdListener.", e2);
        }
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().build();
        try {
            adLoaderBuilder.L2(new i5(nativeAdOptions));
        } catch (RemoteException e3) {
            b.u.a_2.m2("Failed to specify native ad options", e3);
        }
        AdLoader adLoader;
        try {
            // If b() throws, a fallback AdLoader is built instead, so adLoader is never null when
            // the load call below runs.
            adLoader = new AdLoader(this, adLoaderBuilder.b(), pt2.a);
        } catch (RemoteException e4) {
            b.u.a_2.f2("Failed to build AdLoader.", e4);
            adLoader = new AdLoader(this, new y1(new z1()), pt2.a);
        }
        j1 requestBuilder = new j1();
        // registers a test device for this request
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1 adRequest = new k1(requestBuilder);
        // A failed load is only logged, and onCreate goes on to set up the banner.
        try {
            adLoader.c.a1(adLoader.a.a(adLoader.b, adRequest), 3);
        } catch (RemoteException e4) {
            b.u.a_2.f2("Failed to load ads.", e4);
        }
        this.bannerContainer = (NativeAdLayout) findViewById(R.id.banner_container1);
        this.adView = (AdView) findViewById(R.id.adView1);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        // Only onAdFailedToLoad does work: it requests a Facebook native banner in place of this
        // view's content.
        // The other callbacks are intentionally empty.
        adView.setAdListener(new AdListener() {
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                NativeBannerAd nativeBannerAd = new NativeBannerAd(HomeActivity.this, getString(R.string.Fb_Home_Native_Banner_Ad));
                HomeNativeBannerListener homeNativeBannerListener = new HomeNativeBannerListener(HomeActivity.this, nativeBannerAd);
                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(homeNativeBannerListener)
                        .build());
            }

            public void onAdClosed() {

            }

            public void onAdLoaded() {

            }

            public void onAdOpened() {

            }

            public void onAdClicked() {

            }
        });
        // The listener is attached first so it is already in place when adView.loadAd runs.
        adView.loadAd(bannerRequest);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait few second Show Ads...");

    }

    public void onStart() {
        super.onStart();
        // Requests the Facebook interstitial on every start, separately from the Google fallback
        // path. onStart runs after onCreate, so both fields are already assigned.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialListener)
                .build());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only request code 1001 with RESULT_OK finishes the home screen. Any other result, or
            // an exception from the super call, is ignored and the screen stays open.
            if (requestCode == 1001 && resultCode == RESULT_OK) {
                finish();
            }
        } catch (Exception ignored) {
        }
    }

    public void onResume() {
        super.onResume();
        // LanguageActivity.openNextScreen increments the value under this same key; this screen
        // only reads it.
        launchCount = preferences.getInt(getString(R.string.preference_file_key), defaultMode);
    }

    /**
     * 0, equal to Context.MODE_PRIVATE. It is used both as the preferences mode and as the default
     * when no launch count is stored.
     */
    public static final int defaultMode = 0;

}
