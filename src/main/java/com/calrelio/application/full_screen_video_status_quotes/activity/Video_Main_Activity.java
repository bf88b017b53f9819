/*
 * Runs the main screen: a four-page ViewPager2 of home, trending, favourite and download
 * fragments, a bottom row of icons, a banner ad row, and a two-column search grid that stands in
 * for the pager while it is visible. Icon taps in onClick and page changes both reach
 * onPageSelected, which keeps the selected icon and the title in step with the current page and
 * leaves search mode. Each change to the search box enqueues a Retrofit search through
 * VideoLoader, and its VideoCallback swaps the grid's adapter when a successful reply arrives.
 * onBackPressed undoes these in order: it closes the search grid first, then returns to page 0,
 * and only then leaves the activity.
 */
package com.calrelio.application.full_screen_video_status_quotes.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.calrelio.application.full_screen_video_status_quotes.R;
import app.adapter.CategoryPagerAdapter;
import app.adapter.HomeVideoAdapter;
import app.network.RetrofitClient;
import app.network.VideoApi;
import app.ui.DownloadFragment;
import app.ui.FavouriteFragment;
import app.ui.HomeFragment;
import app.ui.TrendingFragment;
import app.listeners.InnerVideoLaunchListener;
import app.listeners.MainBannerAdListener;
import app.listeners.OverflowMenuClickListener;
import app.listeners.SearchActionListener;
import app.listeners.TouchToggleListener;
import app.model.ApiResponse;
import app.util.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

public class Video_Main_Activity extends AppCompatActivity implements View.OnClickListener {
    List<String> list = new ArrayList<>();
    public TextView titleView;
    /**
     * Holds the fragments in the order onCreate adds them, so positions 0 to 3 are home, trending,
     * favourite and download, the same positions onClick and onPageSelected use.
     */
    public CategoryPagerAdapter pagerAdapter;
    public ViewPager2 viewPager;
    public ImageView homeIcon, trendingIcon, favoriteIcon, downloadIcon;
    /**
     * Its visibility is what onBackPressed and onPageSelected test to tell whether search results
     * are showing in place of the pager.
     */
    public RecyclerView recyclerView;
    public EditText searchEditText;

    //////////// bannner ads
    public NativeAdLayout bannerContainer;
    /**
     * Loaded with an AdMob request in onCreate; if that load fails, a Facebook native banner is
     * requested instead from the failure callback.
     */
    public AdView adView;
    /**
     * Hidden by a successful search reply, by a failed request and by back from search mode.
     */
    public ProgressBar progressBar;

    /**
     * Takes a View so it can serve as a click handler, and sends the click through onBackPressed
     * so it behaves exactly like the back key.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Three steps, one per press: with the grid visible, the first press restores the pager
        // and clears the search; from page 2 the next press goes to page 0; only a press on page 0
        // with the grid gone leaves the activity.
        if (recyclerView.getVisibility() == View.GONE) {
            if (viewPager.getCurrentItem() == 0) {
                super.onBackPressed();
            } else {
                viewPager.setCurrentItem(0);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            // Clearing the box is itself a text change, so VideoLoader sends one more search, this
            // time with an empty query.
            searchEditText.setText("");
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The flag is OR-ed into the existing window flags before setContentView, so the status
        // bar is hidden without dropping any other window setting.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(layoutParams);
        setContentView(R.layout.video_activity_main);
        titleView = findViewById(R.id.txt_title);
        homeIcon = findViewById(R.id.imgHome);
        progressBar = findViewById(R.id.progress);
        trendingIcon = findViewById(R.id.imgtranding);
        favoriteIcon = findViewById(R.id.imgFav);
        downloadIcon = findViewById(R.id.imgDown);
        // All four icons share this activity's onClick, which tells them apart by view id.
        homeIcon.setOnClickListener(this);
        trendingIcon.setOnClickListener(this);
        favoriteIcon.setOnClickListener(this);
        downloadIcon.setOnClickListener(this);


        bannerContainer = findViewById(R.id.banner_container1);
        adView = this.findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener is attached before loadAd is called below, so the native-banner fallback is
        // in place for any failure of that request.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Fall back to a native banner when the AdMob banner fails
                NativeBannerAd nativeBannerAd = new NativeBannerAd(Video_Main_Activity.this, getString(R.string.S_Home_NativeBanner));
                MainBannerAdListener nativeBannerAdListener = new MainBannerAdListener(Video_Main_Activity.this, nativeBannerAd);
                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeBannerAdListener).build());
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }


            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }
        });
        adView.loadAd(adRequest);

        recyclerView = findViewById(R.id.recyclerview_search);
        // Two items per row in the search results grid.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        searchEditText = findViewById(R.id.etxt_search);

        // requestPermissions returns at once and does not wait for the user, so the folder code
        // below runs whether or not the permission has been granted yet.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // The folder sits at the root of external storage; mkdirs also creates any missing parent
        // folders and leaves an existing folder untouched.
        File folder = new File(Environment.getExternalStorageDirectory(),
                "Full Screen Lyrics Video Status");
        folder.mkdirs();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        viewPager = findViewById(R.id.viewpager);
        // Installs a transformer that leaves every page as it is, so pages slide with no extra
        // effect.
        viewPager.setPageTransformer(new EmptyPageTransformer());
        pagerAdapter = new CategoryPagerAdapter(this);
        // The order of these four adds fixes the page numbers; reordering them would put the wrong
        // fragment behind each icon and title.
        pagerAdapter.fragments.add(new HomeFragment());
        pagerAdapter.fragments.add(new TrendingFragment());
        pagerAdapter.fragments.add(new FavouriteFragment());
        pagerAdapter.fragments.add(new DownloadFragment());
        viewPager.setAdapter(pagerAdapter);

        // Page 0 is current at start, so the home icon starts selected and the other three start
        // unselected.
        homeIcon.setImageResource(R.drawable.ic_home_sel);
        favoriteIcon.setImageResource(R.drawable.ic_favorite_unsel);
        trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
        downloadIcon.setImageResource(R.drawable.ic_download_usel);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Any page change leaves search mode: the query is cleared and, if the grid was
                // showing, the pager takes its place again.
                searchEditText.setText("");
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    viewPager.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                // Each branch selects exactly one icon and sets the title; for example, position 2
                // sets the favourite icon to its selected image, the other three to their
                // unselected images, and the title to Favourite.
                if (position == 0) {
                    homeIcon.setImageResource(R.drawable.ic_home_sel);
                    favoriteIcon.setImageResource(R.drawable.ic_favorite_unsel);
                    trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                    downloadIcon.setImageResource(R.drawable.ic_download_usel);
                    titleView.setText("Home");
                } else if (position == 1) {
                    titleView.setText("Trending");
                    homeIcon.setImageResource(R.drawable.ic_home_unsel);
                    favoriteIcon.setImageResource(R.drawable.ic_favorite_unsel);
                    trendingIcon.setImageResource(R.drawable.ic_trading_sel);
                    downloadIcon.setImageResource(R.drawable.ic_download_usel);
                } else if (position == 2) {
                    titleView.setText("Favourite");
                    homeIcon.setImageResource(R.drawable.ic_home_unsel);
                    favoriteIcon.setImageResource(R.drawable.ic_favorite_sel);
                    trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                    downloadIcon.setImageResource(R.drawable.ic_download_usel);
                } else if (position == 3) {
                    titleView.setText("Download");
                    homeIcon.setImageResource(R.drawable.ic_home_unsel);
                    favoriteIcon.setImageResource(R.drawable.ic_favorite_unsel);
                    trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                    downloadIcon.setImageResource(R.drawable.ic_download_sel);
                }
            }
        });

        ImageView optionicon = findViewById(R.id.lout_menu_item);
        // The overflow listener receives this activity so it can act on the screen it belongs to.
        optionicon.setOnClickListener(new OverflowMenuClickListener(this));

        // Keeps up to two pages on each side of the current one alive; from page 1 all three other
        // pages stay alive, while from page 0 only pages 1 and 2 do.
        viewPager.setOffscreenPageLimit(2);

        searchEditText.setOnTouchListener(new TouchToggleListener(this));
        searchEditText.setOnEditorActionListener(new SearchActionListener(this));
        // VideoLoader, defined below, sends a search request on every change to the box's text.
        searchEditText.addTextChangedListener(new VideoLoader());
    }

    /**
     * Watches the search box and sends a search request for each change.
     */
    public class VideoLoader implements TextWatcher {
        public final Video_Main_Activity activity = Video_Main_Activity.this;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // onTextChanged runs after the edit is applied, so getText() here returns the text
            // with this keystroke. One request is sent for every change, and none is cancelled.
            if (s.toString() != null) {
                // Builds a new request each time from the token string resource, the box's current
                // text and the shared language and category ids; typing abc sends three requests,
                // for a, ab and abc.
                retrofit2.Call<ApiResponse> call = RetrofitClient
                        .getRetrofit()
                        .create(VideoApi.class)
                        .searchVideos(
                                getResources().getString(R.string.token),
                                searchEditText.getText().toString(),
                                AppConstants.languageId,
                                AppConstants.categoryId
                        );
                // enqueue returns at once, and Retrofit on Android delivers the callback on the
                // main thread, which is why VideoCallback can change views directly.
                call.enqueue(new VideoCallback());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        /**
         * Shows the search results in the grid in place of the pager.
         */
        public class VideoCallback implements Callback<ApiResponse> {
            public final VideoLoader parent = VideoLoader.this;

            @Override
            public void onResponse(@NonNull retrofit2.Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {

                // Only a non-null body with status 1 shows results; any other reply
                // leaves the grid and progress bar as they are. A failure hides the
                // progress bar and keeps the grid. Each reply that arrives replaces the
                // adapter, so the last reply to arrive decides what is shown.
                if (response.body() != null && response.body().getStatus() == 1) {
                    progressBar.setVisibility(View.GONE);
                    // The adapter gets the reply's video list and a listener built from this
                    // callback and the whole response.
                    HomeVideoAdapter videoAdapter = new HomeVideoAdapter(getApplicationContext(),
                            response.body().getVideos(),
                            new InnerVideoLaunchListener(this, response));
                    // A new adapter replaces any earlier results in the grid, so results from two
                    // replies are never shown together.
                    recyclerView.setAdapter(videoAdapter);
                }
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<ApiResponse> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * setCurrentItem also fires the page callback when the page actually changes, which sets the
     * icon images and the title again. Tapping the current page's icon fires no callback.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgHome:
                // Home switches page before setting images, while the other cases set images
                // first; both orders end the same, because onPageSelected writes the same images
                // and title for that page.
                viewPager.setCurrentItem(0);
                homeIcon.setImageResource(R.drawable.ic_home_sel);
                favoriteIcon.setImageResource(R.drawable.ic_favorite_unsel);
                trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                downloadIcon.setImageResource(R.drawable.ic_download_usel);
                titleView.setText("Home");
                break;
            case R.id.imgtranding:
                homeIcon.setImageResource(R.drawable.ic_home_unsel);
                favoriteIcon.setImageResource(R.drawable.ic_favorite_unsel);
                trendingIcon.setImageResource(R.drawable.ic_trading_sel);
                downloadIcon.setImageResource(R.drawable.ic_download_usel);
                viewPager.setCurrentItem(1);
                titleView.setText("Trending");
                break;
            case R.id.imgFav:
                homeIcon.setImageResource(R.drawable.ic_home_unsel);
                favoriteIcon.setImageResource(R.drawable.ic_favorite_sel);
                trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                downloadIcon.setImageResource(R.drawable.ic_download_usel);
                viewPager.setCurrentItem(2);
                titleView.setText("Favourite");
                break;

            case R.id.imgDown:
                titleView.setText("Download");
                homeIcon.setImageResource(R.drawable.ic_home_unsel);
                favoriteIcon.setImageResource(R.drawable.ic_favorite_unsel);
                trendingIcon.setImageResource(R.drawable.ic_trading_unsel);
                downloadIcon.setImageResource(R.drawable.ic_download_sel);
                viewPager.setCurrentItem(3);
                break;
        }

    }

    /**
     * Applies nothing for any page or position, so pages keep their default placement, scale and
     * alpha while scrolling.
     */
    public class EmptyPageTransformer implements ViewPager2.PageTransformer {

        @Override
        public void transformPage(View page, float position) {

        }
    }
}
