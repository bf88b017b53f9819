package app.listeners;

import c.d.b.a.a.a_2;
import c.d.b.a.a.k;

import com.calrelio.application.full_screen_video_status_quotes.activity.MainActivity;

/**
 * Ad callback for the main activity.  a() loads the next interstitial;
 * b(...) shows the Facebook interstitial if it has loaded.
 */
public class MainAdListener extends k {

    public final MainActivity.AdLoadCallback owner;

    public MainAdListener(MainActivity.AdLoadCallback activity) {
        this.owner = activity;
    }

    /**
     * Starts loading the next interstitial ad.
     */
    @Override
    public void a() {

        int defaultMode = MainActivity.clickManager;
        owner.activity.loadInterstitialAd();

    }

    @Override
    public void c() {
    }

    @Override
    public void b(a_2 error) {

        MainActivity activity = owner.activity;
        // The null and loaded checks keep show() from running on a missing or unloaded ad.
        if (activity.interstitialAd1 != null && activity.interstitialAd1.isAdLoaded()) {
            activity.interstitialAd1.show();
        }

    }

    @Override
    public void d() {
    }

}
