package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.calrelio.application.full_screen_video_status_quotes.activity.MainActivity;

/**
 * A no‑op implementation of {@link InterstitialAdListener}.  It ignores all
 * callbacks and is used when no handling of ad events is required.
 */
public class EmptyInterstitialListener implements InterstitialAdListener {

    /**
     * The activity argument is not stored, so this listener keeps no reference to it.
     */
    public EmptyInterstitialListener(MainActivity activity) {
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
