/*
 * Shows the user's saved favourites from QuoteRepository in a two-column grid and switches to a
 * placeholder layout when there are none. onCreate captures the activity and builds the progress
 * dialog. onCreateView then builds the repository, the list and the adapter. onResume rebuilds the
 * list and adapter from the repository each time the fragment comes back to the foreground, so
 * changes made elsewhere appear. Alongside this, a Google interstitial is requested, and if that
 * load fails the fragment's Facebook interstitial is passed to AdUtils instead.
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

import app.adapter.ListVideoAdapter;
import app.model.ListVideoItem;
import app.util.QuoteRepository;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.calrelio.application.full_screen_video_status_quotes.R;

import util.AdUtils;

import java.util.ArrayList;
import java.util.List;

public class FavouriteFragment extends Fragment {
    public Activity activity;
    public RecyclerView recyclerView;
    public RelativeLayout noDataLayout;
    public QuoteRepository favouriteRepo;
    public List<ListVideoItem> favourites;
    public View rootView;
    /**
     * Facebook fallback interstitial; the Google failure callback reads it, so it must be assigned
     * before that callback can run.
     */
    public com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Latest loaded Google interstitial, or null after a failed load.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adLoader;
    public ProgressDialog progressDialog;
    public InterstitialAdListener adListener;
    public static final int ZERO = 0;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_favourite, viewGroup, false);
        // Uses the activity captured in onCreate, which runs before onCreateView, so the
        // repository gets a non-null context.
        favouriteRepo = new QuoteRepository(activity);

        // The load completes asynchronously, so the Facebook ad and listener assigned on the next
        // two lines are in place before its failure callback reads them.
        loadInterstitialAd();
        this.interstitialAd = new com.facebook.ads.InterstitialAd(getActivity(), getActivity().getString(R.string.T_Home_interstitialAd));
        this.adListener = new EmptyCollectionAdListener(this);

        noDataLayout = rootView.findViewById(R.id.no_data);
        recyclerView = rootView.findViewById(R.id.recyclerview_favourite_list);
        // A span count of 2 puts two items in each row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        favourites = favouriteRepo.getFavourites();
        // The cast requires getFavourites to return an ArrayList; any other List implementation
        // throws ClassCastException here.
        ListVideoAdapter listVideoAdapter = new ListVideoAdapter(activity, (ArrayList<ListVideoItem>) favourites, favouriteRepo, new CollectionItemClickListener(this));
        recyclerView.setAdapter(listVideoAdapter);

        // An empty list still gets an adapter; only the placeholder's visibility depends on the
        // count.
        if (favourites.isEmpty()) {
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // rootView is set in onCreateView, which runs before onResume, so this finds the same
        // RecyclerView.
        recyclerView = rootView.findViewById(R.id.recyclerview_favourite_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        // Reading again on every resume picks up favourites added or removed while the fragment
        // was paused; on first display this also replaces the adapter set in onCreateView with one
        // using CollectionItemClickListenerAlt.
        favourites = favouriteRepo.getFavourites();
        ListVideoAdapter listVideoAdapter = new ListVideoAdapter(activity, (ArrayList<ListVideoItem>) favourites, favouriteRepo, new CollectionItemClickListenerAlt(this));
        recyclerView.setAdapter(listVideoAdapter);
        if (favourites.isEmpty()) {
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(getActivity(), getString(R.string.Google_Interstitial_1), adRequest, new CollectionFragmentRef());
    }

    /**
     * Load callback of loadInterstitialAd; CollectionAdCallback reaches the fragment through it.
     */
    public class CollectionFragmentRef extends InterstitialAdLoadCallback {

        public final FavouriteFragment fragment = FavouriteFragment.this;

        @Override
        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
            // Each successful load replaces the previously held Google ad.
            adLoader = ad;
            adLoader.setFullScreenContentCallback(new CollectionAdCallback(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            //download facebook ad
            AdUtils.loadAd(interstitialAd.buildLoadAdConfig(), adListener, interstitialAd);
            // Null records that no Google ad is held after the failure.
            adLoader = null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getActivity is non-null here because onCreate runs after the fragment is attached.
        activity = getActivity();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Show Ads...");
    }
}
