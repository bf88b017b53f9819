package app.listeners;

import c.d.b.a.a.a_2;
import c.d.b.a.a.k;

import com.calrelio.application.full_screen_video_status_quotes.activity.LanguageActivity;

/**
 * Ad callback associated with the language selection screen.  a() loads the
 * next interstitial; b(...) shows the Facebook interstitial if it has loaded.
 */
public class LanguageAdListener extends k {

    /**
     * The holder is only used to reach its activity field.
     */
    public final LanguageActivity.AdLoadCallback activityHolder;

    public LanguageAdListener(LanguageActivity.AdLoadCallback activity) {
        this.activityHolder = activity;
    }

    @Override
    public void a() {

        int defaultMode = LanguageActivity.defaultMode;
        // Starts loading the next interstitial ad.
        activityHolder.activity.loadInterstitialAd();

    }

    @Override
    public void c() {
    }

    @Override
    public void b(a_2 error) {

        LanguageActivity languageActivity = activityHolder.activity;
        // The null and loaded checks keep show() from running on a missing or unloaded ad.
        if (languageActivity.interstitialAd != null && languageActivity.interstitialAd.isAdLoaded()) {
            languageActivity.interstitialAd.show();
        }

    }

    @Override
    public void d() {
    }
}
