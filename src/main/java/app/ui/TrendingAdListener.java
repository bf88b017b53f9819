/*
 * Receives the Facebook interstitial's events for TrendingFragment; each callback has an empty
 * body, so load errors, loads, clicks, impressions, display and dismissal all pass without any
 * action.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class TrendingAdListener implements InterstitialAdListener {

    public TrendingAdListener(TrendingFragment trendingFragment) {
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

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }
}
