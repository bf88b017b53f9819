/*
 * Shows the statuses of one story category in a single-column list. The category id comes from the
 * intent extra "id", and the language comes from StoryCatActivity.defaultLanguage. If the device
 * is online, a Retrofit request is enqueued and its response goes to a StoryResponseCallback built
 * from this activity. Otherwise the loader is hidden and a toast is shown. A Google banner loads
 * with a Facebook native banner fallback, and the back icon gets a BackClickListener.
 */
package com.calrelio.application.full_screen_video_status_quotes.activity;

import android.app.Activity;
import android.content.Intent;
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
import app.listeners.BackClickListener;
import app.listeners.StoryResponseCallback;
import app.listeners.StoryBannerAdListener;
import app.adapter.StoryAdapter;
import app.model.NetworkChecker;
import app.model.StoryItem;
import app.network2.QuoteApi;
import app.network2.RetrofitClient;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.calrelio.application.full_screen_video_status_quotes.R;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class StoryViewActivity extends AppCompatActivity {

    public Activity activity;


    /**
     * Starts empty; this class neither fills it nor creates storyAdapter.
     */
    public ArrayList<StoryItem> stories = new ArrayList<>();

    public AdView adView;
    public NativeAdLayout bannerContainer;

    public StoryAdapter storyAdapter;

    public RecyclerView storyList;

    public ProgressBar progressBar;

    public NetworkChecker connectionChecker;

    //******************Category id passed in the intent
    public int storyId = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_view);
        activity = this;

        storyList = findViewById(R.id.rvStoryList);
        progressBar = findViewById(R.id.avLoader);
        // A grid with one column lays the stories out as a vertical list.
        storyList.setLayoutManager(new GridLayoutManager(activity, 1));
        connectionChecker = new NetworkChecker(activity);
        findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(this));


        bannerContainer = findViewById(R.id.banner_container1);
        adView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // This screen's fallback uses the R.string.T_Home_NativeBanner unit, not the
                // S_Home_NativeBanner unit that the category screens use.
                NativeBannerAd bannerAd = new NativeBannerAd(StoryViewActivity.this, getString(R.string.T_Home_NativeBanner));
                bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(new StoryBannerAdListener(StoryViewActivity.this, bannerAd)).build());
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


        Intent intent = getIntent();
        // A missing extra gives 1, so the screen still loads the first category's statuses.
        storyId = intent.getIntExtra("id", 1);


        if (connectionChecker.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            Retrofit service = RetrofitClient.createDpRetrofit();
            QuoteApi statusService = service.create(QuoteApi.class);
            // The id is sent as text, for example 7 becomes "7". The language is read from the
            // static field when the request is made, so it is whatever value was last assigned
            // there in this process, and "english" if none was.
            statusService.fetchStatuses(String.valueOf(storyId), "YOUR_STATUS_API_KEY", "YOUR_STATUS_API_KEY", StoryCatActivity.defaultLanguage)
                    .enqueue(new StoryResponseCallback(this));
        } else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        }
    }


}
