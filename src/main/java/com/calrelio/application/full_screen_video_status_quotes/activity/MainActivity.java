/*
 * Builds the full-screen home screen. It starts a Google interstitial load whose failure path
 * loads a Facebook interstitial instead, runs a Google native ad request, and loads a banner. It
 * also asks for storage access and gives each of the four entry tiles its own click listener. The
 * Google interstitial lives in mInterstitialAd: AdLoadCallback stores it on success and clears it
 * on failure, and showAd shows it only while it is set. The failure path uses interstitialAd1 and
 * interstitialAdListener, so onCreate must keep assigning both in the same call that starts the
 * Google load. onResume re-reads one stored int on every return to the foreground.
 */
package com.calrelio.application.full_screen_video_status_quotes.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdOptions;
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
import app.listeners.MainNativeAdLoader;
import app.listeners.EmptyInterstitialListener;
import app.listeners.MainAdListener;
import app.listeners.MainNativeAdListener;
import app.listeners.MainMemesClickListener;
import app.listeners.MainQuoteToggleClickListener;
import app.listeners.MainStoryCatClickListener;
import app.listeners.MainToggleClickListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.calrelio.application.full_screen_video_status_quotes.R;

public class MainActivity extends AppCompatActivity {

    /**
     * savedValue holds the int that onResume reads, or 0 when nothing is stored under that key.
     * permissionRequestCode (23) tags the storage request so onRequestPermissionsResult can match
     * the answer to it.
     */
    public int savedValue, permissionRequestCode = 23;
    /**
     * Listener handed to the Facebook interstitial when it loads as the fallback; onCreate assigns
     * it as an EmptyInterstitialListener.
     */
    public com.facebook.ads.InterstitialAdListener interstitialAdListener;
    public AdView googleAdView;
    public com.facebook.ads.InterstitialAd interstitialAd1;
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;
    public Activity activity;
    public ProgressDialog progressDialog;
    /**
     * Google interstitial ready to show. It is null until AdLoadCallback.onAdLoaded stores one,
     * and it is set back to null whenever a load fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    public FrameLayout frameLayout;
    public CardView cardView;
    public NativeAdLayout nativeAdLayout;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * The load is asynchronous and returns nothing. The result arrives in a new AdLoadCallback for
     * the ad unit named by R.string.Google_Interstitial.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.Google_Interstitial), adRequest, new AdLoadCallback());
    }

    /**
     * Load callback of loadInterstitialAd.
     */
    public class AdLoadCallback extends InterstitialAdLoadCallback {
        public final MainActivity activity = MainActivity.this;

        @Override
        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
            mInterstitialAd = interstitialAd;
            // The loaded ad's full-screen events go to a MainAdListener built from this callback
            // object. The listener is attached before anything can call show.
            mInterstitialAd.setFullScreenContentCallback(new MainAdListener(this));

        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // On a Google failure, the Facebook interstitial is loaded instead with
            // interstitialAdListener. Both of these must already be assigned, which onCreate does
            // right after it starts the Google load.
            interstitialAd1.loadAd(
                    interstitialAd1.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
            // Clearing the field makes showAd do nothing until a later Google load succeeds. It
            // also drops any ad kept from an earlier success.
            mInterstitialAd = null;
        }

    }

    /**
     * Only the Google interstitial is shown here. If the Google load failed and the Facebook
     * fallback loaded, this method still shows nothing.
     */
    public final void showAd(){
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);


        nativeAdLayout = findViewById(R.id.facebook_native_lay1);
        // The preference file's name is also the key that onResume reads from it.
        pref = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        editor = pref.edit();
        // Calling this before interstitialAd1 and interstitialAdListener exist relies on the load
        // result coming back later. Moving those two assignments out of onCreate would leave the
        // failure callback without them.
        loadInterstitialAd();
        interstitialAd1 = new InterstitialAd(this, getString(R.string.S_Home_interstitialAd));
        interstitialAdListener = new EmptyInterstitialListener(this);
        progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setMessage("Show Ads...");
        // load the animation
        Animation animJump = AnimationUtils.loadAnimation(MainActivity.this,
                R.anim.jump);
        frameLayout = findViewById(R.id.google_native_lay1);
        cardView = findViewById(R.id.ads_native);

        // Native ad loader: native ad listener, ad listener and default options, then a request for up to 3 ads
        String nativeAdUnitId = getString(R.string.google_native_1);
        Preconditions.checkNotNull(this, "context cannot be null");
        mu2 clientFactory = ou2.a.c;
        hd adapterCreator = new hd();
        q adLoaderBuilder = new ju2(clientFactory, this, nativeAdUnitId, adapterCreator).d(this, false);
        MainNativeAdListener mainNativeAdListener = new MainNativeAdListener(this);
        // Each builder step catches its own RemoteException and only logs it. A failure in one
        // step does not stop the steps after it or the request.
        try {
            adLoaderBuilder.Z1(new lg(mainNativeAdListener));
        } catch (RemoteException e) {
            b.u.a_2.m2("Failed to add google native ad listener", e);
        }
        MainNativeAdLoader adLoaderlistener = new MainNativeAdLoader(this);
        try {
            adLoaderBuilder.k0(new it2(adLoaderlistener));
        } catch (RemoteException e) {
            b.u.a_2.m2("Failed to set AdListener.", e);
        }
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().build();
        try {
            adLoaderBuilder.L2(new i5(nativeAdOptions));
        } catch (RemoteException e) {
            b.u.a_2.m2("Failed to specify native ad options", e);
        }
        AdLoader adLoader;
        try {
            // If building throws, a second AdLoader is made from other arguments, so the request
            // below always has a loader to call.
            adLoader = new AdLoader(this, adLoaderBuilder.b(), pt2.a);
        } catch (RemoteException e) {
            b.u.a_2.f2("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new y1(new z1()), pt2.a);
        }

        j1 requestBuilder = new j1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        k1 adRequest = new k1(requestBuilder);
        try {
            adLoader.c.a1(adLoader.a.a(adLoader.b, adRequest), 3);
        } catch (RemoteException e) {
            b.u.a_2.f2("Failed to load ads.", e);
        }


        // The banner gets no listener, so a failed load here falls back to nothing.
        googleAdView = findViewById(R.id.adView1);

        AdRequest bannerRequest = new AdRequest.Builder().build();
        googleAdView.loadAd(bannerRequest);


        activity = this;
        //Request the storage permissions when they are not granted yet
        boolean permissionsGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        // The check tests the read- and write-storage access that the request below asks for.
        // Either one missing triggers the request.
        if (!permissionsGranted) {
            if (Build.VERSION.SDK_INT >= 23 && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && Build.VERSION.SDK_INT >= 23) {
                shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
            }
            // Read and write access are asked for together in one request under
            // permissionRequestCode. The user's answer is delivered to onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, permissionRequestCode);

        }

        findViewById(R.id.rlStatus).setOnClickListener(new MainToggleClickListener(this));

        findViewById(R.id.llQuotes).setOnClickListener(new MainQuoteToggleClickListener(this));

        findViewById(R.id.rlStory).setOnClickListener(new MainStoryCatClickListener(this));

        findViewById(R.id.llMemes).setOnClickListener(new MainMemesClickListener(this));

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        if (requestCode == permissionRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        }
    }


    @Override
    public void onResume() {
        super.onResume();


        // The value is read again on every resume rather than once in onCreate. When nothing is
        // stored, it falls back to 0.
        savedValue = pref.getInt(getString(R.string.preference_file_key), 0);

    }

    @Override
    public void onStart() {
        super.onStart();

    }

}
