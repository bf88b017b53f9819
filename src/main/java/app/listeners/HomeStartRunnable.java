package app.listeners;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.calrelio.application.full_screen_video_status_quotes.activity.HomeActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.MainActivity;

/**
 * Delayed task run from the home screen.  Launches the main feed, shows the
 * loaded interstitial advertisement if there is one, and then dismisses the
 * progress dialog.
 */
public final class HomeStartRunnable implements Runnable {

    public final HomeActivity activity;

    public HomeStartRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        // Order matters: the feed starts first, then the ad is shown, then the dialog is
        // dismissed.
        HomeActivity homeActivity = this.activity;

        Intent intent = new Intent(homeActivity.getApplicationContext(), MainActivity.class);
        homeActivity.startActivity(intent);

        InterstitialAd fetchedInterstitialAd = homeActivity.loadedInterstitial;
        // When no interstitial is loaded, the ad step is skipped and the feed still opens.
        if (fetchedInterstitialAd != null) {
            fetchedInterstitialAd.show(homeActivity);
        }

        // progressDialog must not be null here, because the delayed post was made through it.
        homeActivity.progressDialog.dismiss();
    }
}
