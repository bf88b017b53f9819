/*
 * Implements the Facebook interstitial callbacks for the home screen with empty bodies, so
 * loading, display, dismissal, clicks and errors cause no change in the app.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.calrelio.application.full_screen_video_status_quotes.activity.HomeActivity;

public class HomeInterstitialListener implements InterstitialAdListener{

    public HomeInterstitialListener(HomeActivity activity) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * A load error is ignored here; no retry or fallback ad starts from this listener.
     */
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
