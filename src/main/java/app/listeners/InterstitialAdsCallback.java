package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.calrelio.application.full_screen_video_status_quotes.activity.HomeActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.HomeActivity.HomeInterstitialHost;

/**
 * Keeps the home host and reaches the home activity through it on every call, not through a stored
 * activity.
 */
public class InterstitialAdsCallback extends c.d.b.a.a.k {
    public final HomeInterstitialHost host;

    public InterstitialAdsCallback(HomeInterstitialHost host) {
        this.host = host;
    }

    @Override
    public void a() {
        HomeActivity activity = host.getHomeActivity();
        int mode = HomeActivity.defaultMode;
        // Loads the next interstitial for the activity that the host returns at this moment.
        activity.loadInterstitialAd();
    }

    @Override
    public void b(c.d.b.a.a.a_2 adRequestError) {
        // Falls back to the Facebook interstitial when it is ready
        HomeActivity activity = host.getHomeActivity();
        InterstitialAd interstitialAd = activity.interstitialAd;
        // Both checks must pass, so show() never runs on an interstitial that was never created or
        // has not finished loading.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        }
    }

    @Override
    public void d() {
    }

    @Override
    public void c() {
    }
}
