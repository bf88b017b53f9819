/*
 * Facebook ads interstitial listener whose callbacks all do nothing. ImageListAdapter passes it
 * when loading its fallback interstitial, so loading and showing that ad causes no reaction in the
 * adapter.
 */
package app.adapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

// Empty callback layer for Facebook interstitial in image list
public class EmptyInterstitialAdListener implements InterstitialAdListener {

    /**
     * The adapter argument is accepted but not stored.
     */
    public EmptyInterstitialAdListener(ImageListAdapter adapter) {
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
