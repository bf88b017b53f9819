/*
 * Gives each Facebook interstitial callback it overrides an empty body, and its constructor
 * ignores the adapter it is given, so events delivered to it produce no action.
 */
package app.adapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class NoOpAdListener implements InterstitialAdListener {

    public NoOpAdListener(CategoryAdapter2 adapter2) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
