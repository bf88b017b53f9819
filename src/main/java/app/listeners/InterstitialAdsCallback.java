/*
 * Handles the Google interstitial's full-screen events for the home screen through a
 * HomeInterstitialHost, asking the host for the current HomeActivity in each callback instead of
 * holding the activity. Dismissal starts loading the next interstitial; a failure to show falls
 * back to the activity's Facebook interstitial when one has loaded.
 */
package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.calrelio.application.full_screen_video_status_quotes.activity.HomeActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.HomeActivity.HomeInterstitialHost;

public class InterstitialAdsCallback extends FullScreenContentCallback {
    public final HomeInterstitialHost host;

    public InterstitialAdsCallback(HomeInterstitialHost host) {
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        HomeActivity activity = host.getHomeActivity();
        // Loads the next interstitial for the activity that the host returns at this moment.
        activity.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adRequestError) {
        // Falls back to the Facebook interstitial when it is ready
        HomeActivity activity = host.getHomeActivity();
        InterstitialAd interstitialAd = activity.interstitialAd;
        // Both checks matter: the field may still be null, and a Facebook ad that has not finished
        // loading is not shown.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        }
    }

    /**
     * Show and impression events need no action.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdImpression() {
    }
}
