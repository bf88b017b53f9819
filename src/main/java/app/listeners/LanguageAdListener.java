package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.calrelio.application.full_screen_video_status_quotes.activity.LanguageActivity;

/**
 * Ad callback associated with the language selection screen.  Dismissal loads
 * the next interstitial; a failed show shows the Facebook interstitial if it has loaded.
 */
public class LanguageAdListener extends FullScreenContentCallback {

    /**
     * The holder is only used to reach its activity field.
     */
    public final LanguageActivity.AdLoadCallback activityHolder;

    public LanguageAdListener(LanguageActivity.AdLoadCallback activity) {
        this.activityHolder = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        // Starts loading the next interstitial ad.
        activityHolder.activity.loadInterstitialAd();

    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {

        LanguageActivity languageActivity = activityHolder.activity;
        // The null and loaded checks keep show() from running on a missing or unloaded ad.
        if (languageActivity.interstitialAd != null && languageActivity.interstitialAd.isAdLoaded()) {
            languageActivity.interstitialAd.show();
        }

    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
