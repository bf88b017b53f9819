/*
 * Binds BannerAdListener to the story category screen's own banner views.
 */
package app.listeners;

import com.facebook.ads.NativeBannerAd;
import com.calrelio.application.full_screen_video_status_quotes.activity.StoryCatActivity;

/**
 * The native banner of the story category screen, shown as {@link BannerAdListener} shows it.
 */
public class StoryCatAdListener extends BannerAdListener {

    /**
     * Reads adView and bannerContainer from the activity at construction, so both must be set
     * before this is built.
     */
    public StoryCatAdListener(StoryCatActivity activity, NativeBannerAd ad) {
        super(activity, activity.adView, activity.bannerContainer, ad);
    }
}
