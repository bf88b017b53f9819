/*
 * Audience Network interstitial listener whose six callbacks are all empty. The CategoryAdapter
 * passed to the constructor is not stored, so ad events leave the adapter untouched.
 */
package app.adapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdCallbacks implements InterstitialAdListener {
    public InterstitialAdCallbacks(CategoryAdapter adapter) {
        super();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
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
