/*
 * Lists quote categories in a three-column grid fetched through Retrofit. Only when the device is
 * online is the request enqueued, and its response goes to a QuteCategoryCallback built from this
 * activity. A Google banner loads first; only on its failure is a Facebook native banner loaded,
 * with a QuteCategoryAdListener that receives both this screen and that ad. The back icon gets its
 * own listener, and ints opens the Instagram profile in the app or else through the plain link.
 */
package com.calrelio.application.full_screen_video_status_quotes.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import app.listeners.QuteCategoryCallback;
import app.listeners.QuteCategoryAdListener;
import app.listeners.QuteCategoryBackClickListener;
import app.adapter.CategoryAdapter2;
import app.model.NetworkChecker;
import app.model.QuoteCategory;
import app.network2.QuoteApi;
import app.network2.RetrofitClient;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.calrelio.application.full_screen_video_status_quotes.R;

import java.util.ArrayList;

public class QuteCategoryActivity extends AppCompatActivity {

    public Activity activity;

    /**
     * Starts empty; this class never adds to it or creates categoryAdapter.
     */
    public ArrayList<QuoteCategory> categories = new ArrayList<>();

    public AdView adView;
    public NativeAdLayout bannerContainer;

    public CategoryAdapter2 categoryAdapter;

    public RecyclerView recyclerView;

    public ProgressBar progressBar;

    public NetworkChecker connectionChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qute_cat);


        activity = this;
        bannerContainer = findViewById(R.id.banner_container1);
        adView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Only onAdFailedToLoad does any work, and the other callbacks are left empty. The
        // listener is set before loadAd so that the failure is reported to it.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The fallback is a Facebook native banner for the ad unit in
                // R.string.S_Home_NativeBanner. Its listener receives both this screen and the ad
                // object so it can handle the loaded ad.
                NativeBannerAd bannerAd = new NativeBannerAd(QuteCategoryActivity.this, getString(R.string.S_Home_NativeBanner));
                bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(new QuteCategoryAdListener(QuteCategoryActivity.this, bannerAd)).build());
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        adView.loadAd(adRequest);



        //*****************code for checking internet connectivity
        connectionChecker = new NetworkChecker(activity);
        //*****************Now create instance of RecyclerView and ProgressBar
        recyclerView = findViewById(R.id.rvCategory);
        // The loader is looked up before the network check so that both branches can change its
        // visibility.
        progressBar = findViewById(R.id.avLoader);
        //*****************Specify the layout
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));

        findViewById(R.id.ivBack).setOnClickListener(new QuteCategoryBackClickListener(this));

        //*****************call for loading recyclerview data
        if (connectionChecker.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            QuoteApi QuoteService = RetrofitClient.createApiRetrofit().create(QuoteApi.class);
            // Categories come through createApiRetrofit, while the memes and story screens use
            // createDpRetrofit. The progress bar stays visible until the callback changes it.
            QuoteService.fetchCategoriesForMotivational().enqueue(new QuteCategoryCallback(this));
        } else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Tries the Instagram app first by setting its package on the intent. If the app is missing,
     * ActivityNotFoundException sends the same link to any app that opens web links.
     */
    public void ints(View view) {
        Uri uri = Uri.parse("https://www.instagram.com/sample_profile");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.instagram.android");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/sample_profile")));
        }
    }

}
