/*
 * Manages the language screen's banner slot: a Facebook native banner when it loads, a Google
 * banner when it fails. onAdLoaded hides activity.adView, shows bannerContainer, inflates
 * nativebanner into it and fills the advertiser name, social context, sponsored label,
 * call-to-action button, icon and AdChoices view from the ad. onError, only when the native banner
 * has not loaded, shows adView, hides bannerContainer and loads it with a default AdRequest. Both
 * callbacks rely on LanguageActivity's public adView and bannerContainer fields being ready before
 * the SDK answers.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.LanguageActivity;

import java.util.ArrayList;
import java.util.List;

public class LanguageNativeBannerListener implements NativeAdListener {

    public final LanguageActivity activity;
    public final NativeBannerAd nativeBannerAd;

    public LanguageNativeBannerListener(LanguageActivity activity, NativeBannerAd nativeBannerAd) {
        this.activity = activity;
        this.nativeBannerAd = nativeBannerAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // If the native banner loaded earlier, an error keeps it on screen; the Google banner is
        // the fallback only for a failed load.
        if (!nativeBannerAd.isAdLoaded()) {

            activity.adView.setVisibility(View.VISIBLE);
            activity.bannerContainer.setVisibility(View.GONE);
            AdRequest adRequest = new AdRequest.Builder().build();
            //Load Banner
            activity.adView.loadAd(adRequest);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {

        //Change Visibility
        activity.adView.setVisibility(View.GONE);
        activity.bannerContainer.setVisibility(View.VISIBLE);

        // Don't forget to unregister view before register a new one
        nativeBannerAd.unregisterView();
        // attachToRoot false means the container only supplies layout params; the addView below
        // attaches the view, adding a new child on each load.
        LinearLayout adViewLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.nativebanner, activity.bannerContainer, false);

        activity.bannerContainer.addView(adViewLayout);

        RelativeLayout adChoicesContainer = adViewLayout.findViewById(R.id.ad_choices_container);
        // This AdOptionsView is tied to the current ad; removeAllViews first leaves it as the
        // container's only child.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, activity.bannerContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adViewLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adViewLayout.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adViewLayout.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adViewLayout.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adViewLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // With no call to action the button turns INVISIBLE, not GONE, so the row keeps its width.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // The full layout is passed as the ad view and the MediaView as the icon, so the SDK draws
        // the icon there and tracks interaction.
        nativeBannerAd.registerViewForInteraction(adViewLayout, nativeAdIconView, clickableViews);

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
