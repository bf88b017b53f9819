/*
 * Shows a loaded Facebook native ad inside the main activity's ad container. MainNativeAdLoader
 * creates this listener together with the ad and starts the load. On success, onAdLoaded reveals
 * the card and the container, inflates fb_native_ad_unit, fills its fields from the ad and
 * registers the view for interaction. Load errors are ignored, and the remaining callbacks only
 * log.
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
import com.calrelio.application.full_screen_video_status_quotes.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoadListener implements NativeAdListener {

    public final MainActivity activity;
    /**
     * The ad whose load this listener observes; onAdLoaded reads its content from this field
     * rather than from the Ad passed to the callback.
     */
    public final NativeAd nativeAd;

    public NativeAdLoadListener(MainActivity activity, NativeAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    /**
     * A failed load changes nothing, so the card and the container keep their current visibility.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.activity.cardView.setVisibility(View.VISIBLE);
        // Drops any earlier view binding of this ad before it is bound to the newly inflated
        // layout below.
        this.nativeAd.unregisterView();
        this.activity.nativeAdLayout.setVisibility(View.VISIBLE);
        LinearLayout adView = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.fb_native_ad_unit, this.activity.nativeAdLayout, false);
        this.activity.nativeAdLayout.addView(adView);
        LinearLayout linearLayout = (LinearLayout) adView.findViewById(R.id.ad_choices_container);
        // The container is cleared before the AdChoices view is added at index 0, so it holds only
        // that one view.
        AdOptionsView adOptionsView = new AdOptionsView(this.activity, this.nativeAd, this.activity.nativeAdLayout);
        linearLayout.removeAllViews();
        linearLayout.addView(adOptionsView, 0);
        MediaView nativeAdIcon = (MediaView) adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(this.nativeAd.getAdvertiserName());
        nativeAdBody.setText(this.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(this.nativeAd.getAdSocialContext());
        // Without a call to action the button is made INVISIBLE rather than GONE, so it still
        // keeps its space in the layout.
        nativeAdCallToAction.setVisibility(this.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(this.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(this.nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are made clickable; the media view and the
        // icon are passed separately to registerViewForInteraction.
        List<View> arrayList = new ArrayList<>();
        arrayList.add(nativeAdTitle);
        arrayList.add(nativeAdCallToAction);
        this.nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, arrayList);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("FBAudienceNetwork", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FBAudienceNetwork", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
    }
}
