/*
 * Shows story categories in a three-column grid, with a horizontal strip of five languages above
 * it. loadStories fetches the categories for the static defaultLanguage and swaps in a new adapter
 * when the reply is non-empty. The fetch runs only when onCreate finds the device online. A Google
 * banner loads at the bottom, and its failure switches to a Facebook native banner. The strip gets
 * a LanguageSelectCallback whose only content is a reference back to this screen.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import app.listeners.StoryCatAdListener;
import app.adapter.CategoryAdapter;
import app.adapter.LanguageAdapter;
import app.model.Language;
import app.model.NetworkChecker;
import app.model.StoryCategory;
import app.model.StatusCategoriesResponse;
import app.network2.QuoteApi;
import app.network2.RetrofitClient;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.calrelio.application.full_screen_video_status_quotes.R;

import java.util.ArrayList;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class StoryCatActivity extends AppCompatActivity {

    /**
     * Default language
     */

    public static String defaultLanguage = "english";

    public Activity activity;

    /**
     * Replaced whole on each non-empty reply in loadStories.
     */
    public ArrayList<StoryCategory> stories = new ArrayList<>();

    public ArrayList<Language> languages = new ArrayList<>();

    public AdView adView;
    public NativeAdLayout bannerContainer;

    public CategoryAdapter categoryAdapter;

    public LanguageAdapter languageAdapter;

    public RecyclerView categoryList;

    public RecyclerView languageList;

    public ProgressBar progressBar;

    public NetworkChecker connectionChecker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_cat);
        activity = this;


        connectionChecker = new NetworkChecker(this);
        categoryList = findViewById(R.id.rvCategory);
        languageList = findViewById(R.id.rvLang);
        progressBar = findViewById(R.id.avLoader);

        //*****************Specify the layout
        languageList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The category grid has three columns, while the language strip above it scrolls sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        categoryList.setLayoutManager(layoutManager);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the back icon behaves the same as the system back key.
                onBackPressed();
            }
        });


        bannerContainer = findViewById(R.id.banner_container1);
        adView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Only onAdFailedToLoad does any work. The listener is attached before loadAd so that the
        // failure reaches it.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The fallback uses the Facebook ad unit R.string.S_Home_NativeBanner, with a
                // StoryCatAdListener that receives this screen and the ad.
                NativeBannerAd bannerAd = new NativeBannerAd(StoryCatActivity.this, getString(R.string.S_Home_NativeBanner));
                bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(new StoryCatAdListener(StoryCatActivity.this, bannerAd)).build());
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


        // Strip order is English, Hindi, Punjabi, Tamil, Gujarati, and only English gets true as
        // its second argument.
        languages.add(new Language("English", true));
        languages.add(new Language("Hindi", false));
        languages.add(new Language("Punjabi", false));
        languages.add(new Language("Tamil", false));
        languages.add(new Language("Gujarati", false));

        languageAdapter = new LanguageAdapter(activity, languages);
        languageList.setAdapter(languageAdapter);
        // The callback has no methods of its own; a tap in the language strip reaches this screen
        // through its owner, and CategorySelectListener sets defaultLanguage and reloads.
        languageAdapter.listener = new LanguageSelectCallback();

        //*****************call for loading recyclerview data
        if (connectionChecker.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            loadStories();


        } else {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "Check your internet..", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * The language strip's callback, holding this screen as owner.
     */
    public class LanguageSelectCallback implements LanguageAdapter.LanguageCallback {
        /**
         * The only link from the callback back to this screen.
         */
        public final StoryCatActivity owner = StoryCatActivity.this;
    }

    /**
     * Tries the Instagram app by setting its package on the intent. If the app is missing,
     * ActivityNotFoundException opens the same link with a plain view intent.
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

    /**
     * Asks createDpRetrofit's service for the status categories of whatever defaultLanguage holds
     * when the call is made. Callbacks update the grid and the loader, and this method returns
     * before any reply arrives.
     */
    public void loadStories() {
        retrofit2.Call<StatusCategoriesResponse> wpResponseCall;
        Retrofit service = RetrofitClient.createDpRetrofit();
        QuoteApi quoteService = service.create(QuoteApi.class);
        wpResponseCall = quoteService.fetchStatusCategories(defaultLanguage);
        wpResponseCall.enqueue(new Callback<StatusCategoriesResponse>() {
            @Override
            public void onResponse(retrofit2.Call<StatusCategoriesResponse> call, Response<StatusCategoriesResponse> response) {
                // The loader is hidden on every reply, whether it succeeds or not.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A failed status or an empty or null category list leaves the stories and
                    // grid unchanged. For example, a reply with zero categories keeps whatever the
                    // last load showed.
                    if (response.body().getCategories() != null && response.body().getCategories().size() > 0) {
                        // Clearing before addAll makes a reload for another language replace the
                        // list rather than add to it.
                        stories.clear();
                        stories.addAll(response.body().getCategories());
                        // A new adapter is built for each load rather than notifying the old one.
                        categoryAdapter = new CategoryAdapter(activity, stories);
                        categoryList.setAdapter(categoryAdapter);
                    }
                }
            }

            //*****************It will execute on a network failure or some other problem.
            @Override
            public void onFailure(retrofit2.Call<StatusCategoriesResponse> call, Throwable t) {
                // On a network error the loader is hidden, the grid keeps its old contents and no
                // message is shown.
                progressBar.setVisibility(View.GONE);
                call.cancel();
            }
        });
    }


}
