/*
 * Shows one category's items in a two-column grid. The category id and the title come from the
 * launching intent's "id" and "name" extras. When the device is online, the id is sent through
 * QuoteApi and ImageListResponseCallback, given this activity, handles the reply. Offline, the
 * loader is hidden and a toast is shown. A banner AdView is loaded first, with a Facebook native
 * banner as the fallback, and the back arrow uses the normal back path.
 */
package com.calrelio.application.full_screen_video_status_quotes.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import app.listeners.ImageListResponseCallback;
import app.listeners.ImageListNativeBannerListener;
import app.adapter.ImageListAdapter;
import app.model.Meme;
import app.model.NetworkChecker;
import app.network2.QuoteApi;
import app.network2.RetrofitClient;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.calrelio.application.full_screen_video_status_quotes.R;

import java.util.ArrayList;

public class ImageListActivity extends AppCompatActivity {
    public ImageListAdapter imageAdapter;
    public Activity activity;
    public AdView adView;
    public NativeAdLayout bannerContainer;
    public NetworkChecker connectionChecker;
    public ArrayList<Meme> items = new ArrayList<>();
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Starts empty, but onCreate overwrites it with the "id" extra, which is null when the intent
     * lacks that extra.
     */
    public String categoryId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);
        this.activity = this;
        connectionChecker = new NetworkChecker(this);
        recyclerView = findViewById(R.id.rvImageList);
        categoryId = getIntent().getStringExtra("id");

        this.bannerContainer = (NativeAdLayout) findViewById(R.id.banner_container1);
        this.adView = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new AdListener() {
            // Runs only when the AdView's load fails; it loads a Facebook native banner
            // through ImageListNativeBannerListener instead.
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                String INTERSTITIAL_AD_UNIT_ID = getString(R.string.T_Home_NativeBanner);
                NativeBannerAd nativeBannerAd = new NativeBannerAd(ImageListActivity.this, INTERSTITIAL_AD_UNIT_ID);

                ImageListNativeBannerListener homeNativeBannerListener1 = new ImageListNativeBannerListener(ImageListActivity.this, nativeBannerAd);

                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(homeNativeBannerListener1)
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
        // The listener is attached before loadAd, so a failure reported by this load reaches the
        // fallback.
        adView.loadAd(adRequest);

        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        progressBar = findViewById(R.id.avLoader);
        if (connectionChecker.isConnected()) {
            // Shown before the request is queued; this class does not hide it again afterwards.
            progressBar.setVisibility(View.VISIBLE);
            QuoteApi apiService = RetrofitClient.createApiRetrofit().create(QuoteApi.class);
            // enqueue runs the call off the main thread and hands the result to
            // ImageListResponseCallback, so onCreate goes on to set the title without waiting for
            // the network.
            apiService.fetchQuotesLegacy(categoryId, "YOUR_API_KEY", "").enqueue(new ImageListResponseCallback(this));
        } else {
            progressBar.setVisibility(View.GONE);
            // Nothing is requested in this branch, so the grid stays empty until the activity is
            // created again.
            Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        }
        TextView textView = findViewById(R.id.tvTitle);
        // Filled from the "name" extra, and left blank when that extra is missing.
        textView.setText(getIntent().getStringExtra("name"));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon takes the same path as the system back key.
                onBackPressed();
            }
        });

    }

}
