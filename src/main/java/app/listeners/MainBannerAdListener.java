/*
 * Handles load events for a Facebook Audience Network native banner on Video_Main_Activity,
 * choosing between it and a Google Mobile Ads banner. When the native banner loads, it hides the
 * activity's adView, shows bannerContainer, inflates the nativebanner layout into that container,
 * fills in the advertiser name, social context, sponsored label and call-to-action, and registers
 * the layout for interaction. When it fails before loading, the container is hidden and the Google
 * banner is shown and requested instead. The click, impression and media callbacks do nothing.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.Video_Main_Activity;

import java.util.ArrayList;

public class MainBannerAdListener implements NativeAdListener {
    public final NativeBannerAd ad;
    public final Video_Main_Activity activity;

    public MainBannerAdListener(Video_Main_Activity activity, NativeBannerAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onError(Ad source, AdError adError) {
        // Fall back to the banner ad view when the native banner could not be loaded
        if (!this.ad.isAdLoaded()) {
            this.activity.adView.setVisibility(View.VISIBLE);
            this.activity.bannerContainer.setVisibility(View.GONE);
            this.activity.adView.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onAdLoaded(Ad source) {
        this.activity.adView.setVisibility(View.GONE);
        this.activity.bannerContainer.setVisibility(View.VISIBLE);
        // Drops any earlier view registration for this ad before it is registered again on the new
        // layout at the end of this method.
        this.ad.unregisterView();
        // With attachToRoot set to false, inflate returns the new LinearLayout itself rather than
        // the container, which the cast needs. The next line then adds it to the container
        // explicitly.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.nativebanner, this.activity.bannerContainer, false);
        this.activity.bannerContainer.addView(adView);
        RelativeLayout adChoicesContainer = (RelativeLayout) adView.findViewById(R.id.ad_choices_container);
        // Clears the placeholder so that the AdOptionsView added next at index 0 is the only
        // child.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(new AdOptionsView(this.activity, this.ad, this.activity.bannerContainer), 0);
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIcon = (MediaView) adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(this.ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call-to-action.
        nativeAdCallToAction.setVisibility(this.ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(this.ad.getAdvertiserName());
        nativeAdSocialContext.setText(this.ad.getAdSocialContext());
        sponsoredLabel.setText(this.ad.getSponsoredTranslation());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the button react to clicks. The MediaView is passed as the icon view,
        // not as a click target.
        this.ad.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad source) {
    }

    @Override
    public void onLoggingImpression(Ad source) {
    }

    @Override
    public void onMediaDownloaded(Ad source) {
    }
}
