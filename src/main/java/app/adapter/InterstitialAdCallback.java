/*
 * Full-screen callback set on each Google interstitial that ImageListAdapter loads. When a shown
 * ad is dismissed, it asks the adapter to load the next one. When an ad fails to show, it shows
 * the adapter's Facebook interstitial instead, but only if that ad exists and has loaded.
 */
package app.adapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdCallback extends FullScreenContentCallback {

    // Adapter whose interstitial ads this callback works on.
    public final ImageListAdapter holder;

    public InterstitialAdCallback(ImageListAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        if (holder.interstitialAd != null && holder.interstitialAd.isAdLoaded()) {
            holder.interstitialAd.show();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.loadAd();
    }
}
