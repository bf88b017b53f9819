/*
 * Renders a full Facebook Audience Network native ad into ViewActivity. ViewNativeAdLoader creates
 * it after a Google ad fails to load. When the ad loads, it shows the activity's cardView and
 * secondBannerContainer, inflates fb_native_ad_unit into the container, fills in the title, body,
 * social context, sponsored label and call-to-action, and registers the layout with its media and
 * icon views. The media-download, click and impression callbacks only write log lines.
 */
package app.listeners;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;

import java.util.ArrayList;

public class ViewNativeAdListener implements NativeAdListener {
    public final NativeAd ad;
    public final ViewActivity activity;

    public ViewNativeAdListener(ViewActivity activity, NativeAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onMediaDownloaded(Ad source) {
        Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
    }

    /**
     * A load error is ignored, so cardView and secondBannerContainer keep whatever visibility they
     * had and nothing is shown in their place.
     */
    @Override
    public void onError(Ad source, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad source) {
        this.activity.cardView.setVisibility(View.VISIBLE);
        // Drops any earlier view registration for this ad before the new layout is registered
        // below.
        this.ad.unregisterView();
        this.activity.secondBannerContainer.setVisibility(View.VISIBLE);
        // With attachToRoot set to false, inflate returns the inflated LinearLayout for the cast,
        // and the next line adds it to the container itself.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.fb_native_ad_unit, this.activity.secondBannerContainer, false);
        this.activity.secondBannerContainer.addView(adView);
        LinearLayout adChoicesContainer = (LinearLayout) adView.findViewById(R.id.ad_choices_container);
        // The choices container is emptied so the AdOptionsView at index 0 is its only child.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(new AdOptionsView(this.activity, this.ad, this.activity.secondBannerContainer), 0);
        MediaView nativeAdIcon = (MediaView) adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(this.ad.getAdvertiserName());
        nativeAdBody.setText(this.ad.getAdBodyText());
        nativeAdSocialContext.setText(this.ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call-to-action.
        nativeAdCallToAction.setVisibility(this.ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(this.ad.getAdCallToAction());
        sponsoredLabel.setText(this.ad.getSponsoredTranslation());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The media view and the icon are passed as separate arguments. Only the title and the
        // button are registered as click targets.
        this.ad.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad source) {
        Log.d("FBAudienceNetwork", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad source) {
        Log.d("FBAudienceNetwork", "Native ad impression logged!");
    }
}
