/*
 * Google full-screen callback that reaches a FavouriteFragment through CollectionFragmentRef. When
 * the ad is dismissed it asks the fragment to load the next Google interstitial. When the ad fails
 * to show it falls back to the fragment's Facebook interstitial, if that one is loaded. Impression
 * and shown events are ignored.
 */
package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.facebook.ads.InterstitialAd;

public class CollectionAdCallback extends FullScreenContentCallback {

    public final FavouriteFragment.CollectionFragmentRef value;

    public CollectionAdCallback(FavouriteFragment.CollectionFragmentRef fragmentRef) {
        this.value = fragmentRef;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        FavouriteFragment fragment = this.value.fragment;
        // A Google interstitial that has been shown cannot be shown again, so a fresh load is
        // needed.
        fragment.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        InterstitialAd interstitialAd = this.value.fragment.interstitialAd;
        // Fall back to the Facebook interstitial when it is ready
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            this.value.fragment.interstitialAd.show();
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

}
