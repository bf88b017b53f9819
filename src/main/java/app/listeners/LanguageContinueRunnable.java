/*
 * Moves the user from the language screen to the video feed once the delay has passed.
 */
package app.listeners;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.calrelio.application.full_screen_video_status_quotes.activity.LanguageActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.Video_Main_Activity;

/**
 * Posted with a 1000 ms delay by LanguageActivity.openNextScreen while the progress dialog is
 * showing. Opens the video feed, shows the loaded interstitial if there is one, then dismisses the
 * dialog.
 */
public final class LanguageContinueRunnable implements Runnable {

    public final LanguageActivity activity;

    public LanguageContinueRunnable(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LanguageActivity languageActivity = this.activity;
        languageActivity.startActivity(new Intent(languageActivity, Video_Main_Activity.class));
        InterstitialAd loadedInterstitial = languageActivity.loadedInterstitial;
        // When no interstitial has loaded, only the ad is skipped; the feed still opens.
        if (loadedInterstitial != null) {
            loadedInterstitial.show(languageActivity);
        }
        // Dismissed last, so the progress dialog stays up until the next screen and any ad have
        // been requested.
        languageActivity.progressDialog.dismiss();
    }
}
