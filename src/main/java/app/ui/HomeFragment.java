/*
 * Fetches the video list for the current language and category each time the view is created and
 * shows it in a two-column grid. onCreate captures the activity, which onCreateView and the ad
 * setup use as their context. The Google interstitial is loaded at view creation and again after
 * each dismissal through HomeAdCallback. A failed Google load starts the Facebook fallback
 * instead.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VideoItemAdapter;
import app.util.AppConstants;
import app.model.VideoListResponse;
import app.network.RetrofitClient;
import app.network.VideoApi;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.calrelio.application.full_screen_video_status_quotes.R;

import util.AdUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Grid of videos for AppConstants.languageId and AppConstants.categoryId fetched with Retrofit. It
 * uses the same Google-then-Facebook interstitial setup as the other tabs.
 */
public class HomeFragment extends Fragment {
    public Activity activity;
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;
    /**
     * Facebook fallback; HomeAdCallback shows it when the Google ad fails to show.
     */
    public InterstitialAd interstitialAd;
    /**
     * Current Google interstitial, or null after a failed load.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adLoader;
    public InterstitialAdListener adListener;
    public static final int ZERO = 0;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_home_video);

        // The load completes asynchronously, so interstitialAd and adListener, assigned on the
        // next two lines, exist before the failure callback reads them.
        loadInterstitialAd();
        // Relies on the activity field set in onCreate, which has already run.
        this.interstitialAd = new InterstitialAd(activity, activity.getString(R.string.T_Home_interstitialAd));
        this.adListener = new HomeAdListener(this);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Show Ads...");

        // Retrofit builds an implementation of the VideoApi interface from its annotations.
        VideoApi videoApi = RetrofitClient.getRetrofit().create(VideoApi.class);
        progressBar = view.findViewById(R.id.progress_video);

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        // The AppConstants values are read now, so changing them later does not alter this
        // request; the token comes from a string resource.
        Call<VideoListResponse> call = videoApi.getCategoryVideos(getString(R.string.token), AppConstants.languageId, AppConstants.categoryId);
        // enqueue runs the request off the main thread, and on Android Retrofit delivers the
        // callbacks on the main thread, so they may touch views.
        call.enqueue(new StatusFragmentRef());
        return view;
    }

    /**
     * Callback of the video request; the row listeners reach the fragment through it.
     */
    public class StatusFragmentRef implements Callback<VideoListResponse> {

        public final HomeFragment fragment = HomeFragment.this;

        @Override
        public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
            // Retrofit leaves body() null for non-2xx replies, so an HTTP 404 and a body with
            // status 0 both reach the toast; only status 1 fills the grid.
            if (response.body() != null && response.body().getStatus() == 1) {
                progressBar.setVisibility(View.GONE);
                VideoItemAdapter adapter = new VideoItemAdapter(activity, response.body().getVideos(), new StatusResponseHolder(this, response));
                recyclerView.setAdapter(adapter);
            } else {
                Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<VideoListResponse> call, Throwable t) {
            // Covers network errors and unreadable responses; the spinner is hidden and no message
            // is shown.
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Called from onCreateView and by HomeAdCallback after each dismissal, so a new Google ad is
     * requested after every showing.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        //download google ad
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, getString(R.string.Google_Interstitial_1), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                adLoader = ad;
                // Attaching the callback here ties this ad's dismissal and show failure to the
                // reload and fallback steps.
                adLoader.setFullScreenContentCallback(new HomeAdCallback(HomeFragment.this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                //download facebook ad
                AdUtils.loadAd(interstitialAd.buildLoadAdConfig(), adListener, interstitialAd);
                // Null records that no Google ad is held after the failure.
                adLoader = null;
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate precedes onCreateView, so activity is set before loadInterstitialAd and the
        // Facebook ad use it.
        activity = getActivity();
    }

}
