/*
 * Google full-screen callback linked to a DownloadFragment through FragmentRef, which attaches it
 * in onAdLoaded. If the ad fails to show, it falls back to the fragment's Facebook interstitial
 * when that ad reports loaded. Impression and shown events do nothing.
 */
package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.facebook.ads.InterstitialAd;

public class DownloadAdCallback extends FullScreenContentCallback {

    public final DownloadFragment.FragmentRef value;

    public DownloadAdCallback(DownloadFragment.FragmentRef fragmentRef) {
        this.value = fragmentRef;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Requests another Google interstitial. If it succeeds, FragmentRef.onAdLoaded replaces
        // interstitialLoader.
        DownloadFragment fragment = this.value.fragment;
        fragment.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // The null check covers a fragment whose Facebook ad has not been created.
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
