/*
 * Forwards a Google interstitial's full-screen events to TrendingFragment: dismissal requests a
 * fresh Google ad, and a failure to show falls back to the fragment's Facebook interstitial if it
 * has loaded.
 */
package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class TrendingAdCallback extends FullScreenContentCallback {
    /**
     * Fragment whose interstitialAd field and loadInterstitialAd method these callbacks use.
     */
    public final TrendingFragment fragment;

    public TrendingAdCallback(TrendingFragment trendingFragment) {
        this.fragment = trendingFragment;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // load a new Google interstitial
        fragment.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // fall back to the Facebook interstitial
        if (fragment.interstitialAd != null && fragment.interstitialAd.isAdLoaded()) {
            // Shown only when the ad is non-null and loaded, so a Facebook ad that is still
            // loading or never loaded is skipped and nothing is displayed.
            fragment.interstitialAd.show();
        }
    }
}
