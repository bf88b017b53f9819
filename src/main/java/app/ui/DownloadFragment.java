/*
 * Shows downloaded videos from QuoteRepository in a two-column grid, with a no-data layout when
 * the list is empty, and manages two interstitials: a Google one loaded through FragmentRef and a
 * Facebook one used as a fallback. onCreate sets up the activity, the dialog and the repository.
 * onCreateView starts the Google load, creates the Facebook ad and builds the list. onResume
 * rebuilds the list from the repository. The click listeners and launch tasks read downloadList,
 * interstitialLoader and progressDialog directly.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HomeVideoAdapter2;
import app.model.DownloadItem;
import app.util.QuoteRepository;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.calrelio.application.full_screen_video_status_quotes.R;

import java.util.ArrayList;
import java.util.List;

import util.AdUtils;

public class DownloadFragment extends Fragment {

    public static final int DEFAULT_COUNT = 0;

    public Activity activity;

    /**
     * Replaced by every onCreateView and onResume; click listeners index it by adapter position,
     * so it must stay the adapter's list.
     */
    public List<DownloadItem> downloadList;

    public RecyclerView recyclerView;
    public QuoteRepository quoteRepository;
    public ProgressDialog progressDialog;
    public RelativeLayout noDataView;
    public View rootView;
    /**
     * Facebook interstitial, created in onCreateView and used when the Google ad fails to load or
     * show.
     */
    public InterstitialAd interstitialAd;
    /**
     * The Google interstitial: null until a load succeeds and set back to null after a failed
     * load; the launch tasks show it only when it is non-null.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialLoader;
    public InterstitialAdListener adListener;

    /**
     * Uses activity and quoteRepository, so onCreate must have run first.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        rootView = layoutInflater.inflate(R.layout.fragment_download, viewGroup, false);
        recyclerView = rootView.findViewById(R.id.recyclerview_download_list);
        noDataView = rootView.findViewById(R.id.no_data);

        // Ad Load

        loadInterstitialAd();

        // Create Listener

        interstitialAd = new InterstitialAd(this.getActivity(), this.getActivity().getString(R.string.T_Home_interstitialAd));
        // FragmentRef.onAdFailedToLoad reads interstitialAd and adListener, so both must be assigned
        // before a Google load failure is delivered.
        adListener = new EmptyDownloadAdListener(this);

        // RecyclerView
        GridLayoutManager layoutManager = new GridLayoutManager(this.getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        downloadList = quoteRepository.getDownloads();
        // The cast requires getDownloads to return an ArrayList at runtime; otherwise it throws
        // ClassCastException.
        HomeVideoAdapter2 adapter = new HomeVideoAdapter2(activity, (ArrayList<DownloadItem>) downloadList, quoteRepository, new DownloadItemClickListener(this));

        recyclerView.setAdapter(adapter);

        // An empty list makes the no_data layout visible; any item hides it.
        if (!downloadList.isEmpty()) {
            noDataView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    /**
     * Reloads the list and rebuilds the adapter each time. It relies on rootView and noDataView
     * set in onCreateView, and uses the Alt click listener.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Finds the same view again from rootView, which onCreateView has already set.
        recyclerView = rootView.findViewById(R.id.recyclerview_download_list);

        // RecyclerView

        GridLayoutManager layoutManager = new GridLayoutManager(this.getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        downloadList = quoteRepository.getDownloads();
        // A new adapter and listener are built on every resume, and the adapter from onCreateView
        // is dropped.
        HomeVideoAdapter2 adapter = new HomeVideoAdapter2(activity, (ArrayList<DownloadItem>) downloadList, quoteRepository, new DownloadItemClickListenerAlt(this));
        recyclerView.setAdapter(adapter);

        if (!downloadList.isEmpty()) {
            noDataView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this.getActivity();

        progressDialog = new ProgressDialog(this.getActivity());
        progressDialog.setMessage("Show Ads...");

        quoteRepository = new QuoteRepository(this.getActivity());
    }

    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous and its result reaches a new FragmentRef; it passes
        // getActivity(), so it is called while the fragment is attached.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this.getActivity(), getString(R.string.Google_Interstitial), adRequest, new FragmentRef());
    }

    public class FragmentRef extends InterstitialAdLoadCallback {

        /**
         * Exposes the outer fragment so DownloadAdCallback, which holds only this ref, can reach
         * its fields.
         */
        public final DownloadFragment fragment = DownloadFragment.this;

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Fall back to the Facebook interstitial when the Google one fails to load
            AdUtils.loadAd(
                    interstitialAd.buildLoadAdConfig(),
                    adListener,
                    interstitialAd
            );
            // Cleared so that the launch tasks skip the Google show after a failed load.
            interstitialLoader = null;
        }

        @Override
        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
            // This parameter shadows the Facebook interstitialAd field; here it is the Google ad.
            interstitialLoader = interstitialAd;
            // Attaching the callback here routes dismissal and show-failure events to
            // DownloadAdCallback.
            interstitialAd.setFullScreenContentCallback(new DownloadAdCallback(this));
        }
    }

}
