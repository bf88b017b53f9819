// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package com.google.android.gms.ads;

/**
 * Listener of banner and native ad loads. Only onAdFailedToLoad is ever called.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
