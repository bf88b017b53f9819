/*
 * Facebook interstitial listener whose callbacks all do nothing, so a load started with it reports
 * display, dismissal, errors, loads, clicks and impressions to no one.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

// Ad Listener

public class EmptyCollectionAdListener implements InterstitialAdListener {

    /**
     * The fragment argument is not stored.
     */
    public EmptyCollectionAdListener(FavouriteFragment outerClass) {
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
