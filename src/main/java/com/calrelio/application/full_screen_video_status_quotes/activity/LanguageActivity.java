/*
 * Runs a full-screen category picker. Six cards each get their own click listener, and a
 * horizontal list is filled by LanguageAdapter2 with the shared DefaultActionListener. Each
 * creation sets AppConstants.languageId to "2", loads a banner that falls back to a Facebook
 * native banner, and starts the same Google-then-Facebook interstitial chain as the home screen.
 * openNextScreen uses a counter stored in preferences: on even counts it shows the progress dialog
 * and runs LanguageContinueRunnable a second later, and on odd counts it opens Video_Main_Activity
 * at once. ints opens a profile in the Instagram app, or in any viewer if the app is missing.
 */
package com.calrelio.application.full_screen_video_status_quotes.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import app.listeners.LanguageAdListener;
import app.listeners.LanguageTwoClickListener;
import app.listeners.LanguageOneClickListener;
import app.listeners.LanguageContinueRunnable;
import app.listeners.LanguageSixClickListener;
import app.listeners.LanguageThreeClickListener;
import app.listeners.LanguageNativeBannerListener;
import app.listeners.LanguageInterstitialListener;
import app.listeners.LanguageSevenClickListener;
import app.listeners.LanguageClickListener;
import app.listeners.DefaultActionListener;
import app.adapter.LanguageAdapter2;
import app.util.AppConstants;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.calrelio.application.full_screen_video_status_quotes.R;

public class LanguageActivity extends AppCompatActivity {
    public RecyclerView languageList;
    public ProgressBar progressBar;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public AdView adView;
    public CardView loveCard;
    public CardView romanticCard;
    public CardView sadCard;
    public CardView attitudeCard;
    public CardView funnyCard;
    public CardView songCard;
    public NativeAdLayout bannerContainer;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialListener;
    /**
     * Set by AdLoadCallback: the loaded Google interstitial, or null after a failed load.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd loadedInterstitial;

    /**
     * Same fallback pattern as HomeActivity. The failure path reads interstitialAd and
     * interstitialListener, which are only assigned later in onCreate.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.Google_Interstitial_1), adRequest, new AdLoadCallback());
    }

    /**
     * Load callback of loadInterstitialAd.
     */
    public class AdLoadCallback extends InterstitialAdLoadCallback {
        /**
         * Lets code that holds only this callback, such as the LanguageAdListener created in
         * onAdLoaded, reach the enclosing activity.
         */
        public final LanguageActivity activity = LanguageActivity.this;

        public void onAdFailedToLoad(LoadAdError loadAdError) {
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(interstitialListener)
                    .build());
            // Reset after the Facebook request starts, so a failed load never leaves an earlier
            // Google ad in place.
            loadedInterstitial = null;
        }

        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
            loadedInterstitial = ad;
            // Here this is the AdLoadCallback instance, not the activity.
            loadedInterstitial.setFullScreenContentCallback(new LanguageAdListener(this));
        }
    }

    /**
     * Back goes through the activity's back dispatcher, which finishes this screen when no other
     * callback takes it.
     */
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is added to the window before super.onCreate and setContentView, so
        // the first layout pass already runs without the status bar. The |= keeps any flags
        // already set.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // MODE_PRIVATE, with the same file name and key string that HomeActivity reads, so both
        // screens see one counter.
        preferences = getSharedPreferences(getString(R.string.preference_file_key), defaultMode);
        editor = preferences.edit();
        this.loveCard = findViewById(R.id.btn_love);
        this.romanticCard = findViewById(R.id.btn_romantic);
        this.sadCard = findViewById(R.id.btn_sad);
        this.songCard = findViewById(R.id.btn_song);
        this.attitudeCard = findViewById(R.id.btn_attitude);
        this.funnyCard = findViewById(R.id.btn_funny);
        loadInterstitialAd();
        // Overwrites the shared static with "2" on every creation, whatever an earlier screen
        // stored.
        AppConstants.languageId = String.valueOf(2);
        String INTERSTITIAL_AD_UNIT_ID = getString(R.string.T_Home_interstitialAd);
        InterstitialAd interstitialAd = new InterstitialAd(this, INTERSTITIAL_AD_UNIT_ID);
        this.interstitialListener = new LanguageInterstitialListener(this);
        this.interstitialAd = interstitialAd;
        // Listener classes are not matched by name: the romantic card gets One, love gets Two, sad
        // gets Six, song gets Seven, attitude gets Three, and funny gets the plain listener.
        romanticCard.setOnClickListener(new LanguageOneClickListener(this));
        loveCard.setOnClickListener(new LanguageTwoClickListener(this));
        sadCard.setOnClickListener(new LanguageSixClickListener(this));
        songCard.setOnClickListener(new LanguageSevenClickListener(this));
        attitudeCard.setOnClickListener(new LanguageThreeClickListener(this));
        funnyCard.setOnClickListener(new LanguageClickListener(this));
        this.bannerContainer = (NativeAdLayout) findViewById(R.id.banner_container1);
        this.adView = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.setAdListener(new AdListener() {
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                String INTERSTITIAL_AD_UNIT_ID = getString(R.string.S_Home_NativeBanner);
                NativeBannerAd nativeBannerAd = new NativeBannerAd(LanguageActivity.this, INTERSTITIAL_AD_UNIT_ID);
                LanguageNativeBannerListener homeNativeBannerListener = new LanguageNativeBannerListener(LanguageActivity.this, nativeBannerAd);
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
        // The listener is set before loadAd, so a failure of this request starts the native banner
        // fallback.
        adView.loadAd(adRequest);
        // openNextScreen shows this on even counts; nothing in this class dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");
        progressBar = findViewById(R.id.pp);
        languageList = findViewById(R.id.recyclerview_language);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        languageList.setLayoutManager(layoutManager);
        languageList.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the shared singleton listener, not a handler bound to this activity.
        DefaultActionListener listener = DefaultActionListener.INSTANCE;
        LanguageAdapter2 adapter = new LanguageAdapter2(this, listener);
        // Hidden before the adapter is attached; nothing in onCreate waits on a load.
        progressBar.setVisibility(View.GONE);
        languageList.setAdapter(adapter);

    }

    /**
     * Reads the stored count, or 0 when absent, and branches on its parity. For example, counts 0,
     * 1, 2 and 3 give dialog, direct, dialog and direct. In the even case the dialog shows at once
     * and LanguageContinueRunnable runs on the main looper after 1000 ms; in the odd case
     * Video_Main_Activity starts immediately.
     */
    public final void openNextScreen() {
        int launchCount = preferences.getInt(getString(R.string.preference_file_key), defaultMode);
        if (launchCount % 2 == 0) {
            progressDialog.show();
            new Handler(Looper.getMainLooper()).postDelayed(new LanguageContinueRunnable(this), 1000);
        } else {
            startActivity(new Intent(this, Video_Main_Activity.class));
        }
        // The count is bumped after either branch, so a read of 4 stores 5. apply updates the
        // in-memory preferences at once and writes to disk later, so the next call sees the new
        // value.
        editor.putInt(getString(R.string.preference_file_key), ++launchCount).apply();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Same value as HomeActivity's defaultMode, 0, so both screens open the preferences file the
     * same way.
     */
    public static final int defaultMode = Context.MODE_PRIVATE;

    /**
     * Pins the Instagram package first. If that app is not installed, startActivity throws
     * ActivityNotFoundException, and the same link is opened again without a package so any app
     * that handles it can show it.
     */
    public void ints(View view) {
        Uri uri = Uri.parse("https://www.instagram.com/sample_profile");
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        likeIng.setPackage("com.instagram.android");

        try {
            startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/sample_profile")));
        }
    }

    /**
     * Takes a View so it can serve as a click handler; it only delegates to onBackPressed.
     */
    public void onBack(View view) {
        onBackPressed();
    }
}
