/*
 * Requests the trending videos for the current language when its view is created. It shows them in
 * a two-column grid, passing the response to VideoListAdapter together with a
 * FavoriteResponseHolder. Its context comes from getActivity, and at view creation it opens a
 * preferences file and one editor for it. The Google interstitial uses the Google_Interstitial ad
 * unit and is reloaded by TrendingAdCallback after each dismissal. A failed load hands over to the
 * Facebook fallback.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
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

import app.adapter.VideoListAdapter;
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
 * Grid of trending videos for AppConstants.languageId. It pairs a Google interstitial with a
 * Facebook fallback for when the Google load fails.
 */
public class TrendingFragment extends Fragment {
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public ProgressBar progressBar;
    /**
     * Facebook fallback; TrendingAdCallback shows it if the Google ad fails to show.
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
        View view = layoutInflater.inflate(R.layout.fragment_trending, viewGroup, false);

        // The load completes asynchronously, so the Facebook ad and listener assigned just below
        // are ready before the failure callback reads them.
        loadInterstitialAd();
        // getActivity is non-null while the view is being created, because the fragment is
        // attached.
        this.interstitialAd = new InterstitialAd(getActivity(), getActivity().getString(R.string.T_Home_interstitialAd));
        this.adListener = new TrendingAdListener(this);

        progressBar = view.findViewById(R.id.progress_video);
        recyclerView = view.findViewById(R.id.recyclerview_trending);
        // Only this app can read the file. The editor is created once and reused.
        preferences = getActivity().getSharedPreferences(getString(R.string.preference_file_key_VIDEO), Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Show Ads...");


        VideoApi videoApi = RetrofitClient.getRetrofit().create(VideoApi.class);
        // Only the language is sent, and AppConstants.languageId is read at this moment.
        Call<VideoListResponse> call = videoApi.getTrendingVideos(getString(R.string.token), AppConstants.languageId);

        // Retrofit on Android delivers the callbacks on the main thread, after this method has
        // returned the view.
        call.enqueue(new FavoriteFragmentRef());
        return view;
    }

    /**
     * Callback of the trending request; the row listeners reach the fragment through it.
     */
    public class FavoriteFragmentRef implements Callback<VideoListResponse> {

        public final TrendingFragment fragment = TrendingFragment.this;

        @Override
        public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
            // A null body from a non-2xx reply, or a status other than 1 such as 0, leads to the
            // toast; only status 1 fills the grid.
            if (response.body() != null && response.body().getStatus() == 1) {
                progressBar.setVisibility(View.GONE);
                // The video list comes straight from the response body, and the holder receives
                // both this callback and the full response.
                VideoListAdapter adapter = new VideoListAdapter(getActivity(), response.body().getVideos(), new FavoriteResponseHolder(this, response));
                recyclerView.setAdapter(adapter);
            } else {
                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<VideoListResponse> call, Throwable t) {
            // On a network or parsing failure the spinner is hidden without telling the user.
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
     * Called from onCreateView and by TrendingAdCallback after a dismissal, so each shown ad is
     * followed by a new request.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(getActivity(), getString(R.string.Google_Interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                adLoader = ad;
                adLoader.setFullScreenContentCallback(new TrendingAdCallback(TrendingFragment.this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                //download facebook ad
                AdUtils.loadAd(interstitialAd.buildLoadAdConfig(), adListener, interstitialAd);
                // A null adLoader records that no Google ad is held.
                adLoader = null;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
