/*
 * Binds BannerAdListener to the quote category screen's own banner views.
 */
package app.listeners;

import com.facebook.ads.NativeBannerAd;
import com.calrelio.application.full_screen_video_status_quotes.activity.QuteCategoryActivity;

/**
 * The native banner of the quote category screen, shown as {@link BannerAdListener} shows it.
 */
public class QuteCategoryAdListener extends BannerAdListener {

    /**
     * Reads adView and bannerContainer from the activity at construction, so both must be set
     * before this is built.
     */
    public QuteCategoryAdListener(QuteCategoryActivity activity, NativeBannerAd ad) {
        super(activity, activity.adView, activity.bannerContainer, ad);
    }
}
