package app.ui;

import c.d.b.a.a.a_2;
import c.d.b.a.a.k;

import com.facebook.ads.InterstitialAd;

public class CollectionAdCallback extends k {

    public final FavouriteFragment.CollectionFragmentRef value;

    public CollectionAdCallback(FavouriteFragment.CollectionFragmentRef fragmentRef) {
        this.value = fragmentRef;
    }

    @Override
    public void a() {
        // Requests another interstitial through the fragment, which is expected to replace its
        // loaded ad on success.
        FavouriteFragment fragment = this.value.fragment;
        int count = FavouriteFragment.ZERO;
        fragment.loadInterstitialAd();
    }

    @Override
    public void b(a_2 error) {
        // If the fallback has not loaded yet, nothing is shown and nothing is retried here.
        InterstitialAd interstitialAd = this.value.fragment.interstitialAd;
        // Fall back to the Facebook interstitial when it is ready
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            this.value.fragment.interstitialAd.show();
        }
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

}
