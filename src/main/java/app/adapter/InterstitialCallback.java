/*
 * Handles full-screen events of a loaded Google interstitial for the adapter reached through the
 * load callback's owner. A failure to show falls back to the Facebook interstitial, and a
 * dismissal starts a new Google load.
 */
package app.adapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialCallback extends FullScreenContentCallback {
    public final CategoryAdapter2.InterstitialLoadCallback callback;

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    public InterstitialCallback(CategoryAdapter2.InterstitialLoadCallback bVar) {
        this.callback = bVar;
    }

    // Shows the Facebook interstitial instead when the Google one cannot be shown.
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        CategoryAdapter2 adapter2 = this.callback.owner;
        if (adapter2.interstitialAd != null && adapter2.interstitialAd.isAdLoaded()) {
            adapter2.interstitialAd.show();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The new load replaces interstitialLoader if it succeeds or clears it if it fails.
        this.callback.owner.loadInterstitial();
    }
}
