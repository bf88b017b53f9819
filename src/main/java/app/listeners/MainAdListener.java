package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.calrelio.application.full_screen_video_status_quotes.activity.MainActivity;

/**
 * Ad callback for the main activity. Dismissal loads the next interstitial;
 * a failed show shows the Facebook interstitial if it has loaded.
 */
public class MainAdListener extends FullScreenContentCallback {

    public final MainActivity.AdLoadCallback owner;

    public MainAdListener(MainActivity.AdLoadCallback activity) {
        this.owner = activity;
    }

    /**
     * Starts loading the next interstitial ad.
     */
    @Override
    public void onAdDismissedFullScreenContent() {

        owner.activity.loadInterstitialAd();

    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {

        MainActivity activity = owner.activity;
        // The null and loaded checks keep show() from running on a missing or unloaded ad.
        if (activity.interstitialAd1 != null && activity.interstitialAd1.isAdLoaded()) {
            activity.interstitialAd1.show();
        }

    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

}
