/*
 * Switches the home screen's banner slot between a Facebook native banner and a Google banner.
 * When the native banner loads, onAdLoaded hides activity.adView, shows bannerContainer, inflates
 * the nativebanner layout into it and binds the ad's advertiser name, social context, sponsored
 * label, icon, call to action and AdChoices view. When loading fails, onError does the reverse and
 * loads a Google banner into activity.adView with a default AdRequest. Both paths write the
 * activity's public view fields directly, so those views must exist when the SDK calls back.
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
import com.calrelio.application.full_screen_video_status_quotes.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeNativeBannerListener implements NativeAdListener {
    public final HomeActivity activity;
    public final NativeBannerAd nativeBannerAd;

    public HomeNativeBannerListener(HomeActivity activity, NativeBannerAd nativeBannerAd) {
        this.activity = activity;
        this.nativeBannerAd = nativeBannerAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An error that arrives after the ad has loaded leaves the native banner in place; only a
        // failed load falls back to the Google banner.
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
        // Inflated with attachToRoot false so that the addView call below attaches it; each
        // onAdLoaded call appends one more layout to bannerContainer.
        LinearLayout adViewLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.nativebanner, activity.bannerContainer, false);

        activity.bannerContainer.addView(adViewLayout);

        RelativeLayout adChoicesContainer = adViewLayout.findViewById(R.id.ad_choices_container);
        // The options view belongs to this ad; clearing the container first leaves it as the only
        // child, at index 0.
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
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // The whole inflated layout becomes the ad view and the MediaView its icon, so the SDK
        // draws the icon image into that view.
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
