/*
 * A Google Mobile Ads listener that acts only on failure. When the Google ad fails to load, it
 * creates a Facebook NativeAd whose placement id comes from the T_Home_Native string resource. It
 * then loads that ad with a ViewNativeAdListener that renders it into ViewActivity.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;

public class ViewNativeAdLoader extends AdListener
{
    public final ViewActivity activity;

    public ViewNativeAdLoader(ViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError)
    {
        // Each failure builds a new NativeAd and a new listener rather than reusing earlier ones.
        NativeAd ad = new NativeAd(this.activity, this.activity.getString(R.string.T_Home_Native));
        NativeAdListener adListener = new ViewNativeAdListener(this.activity, ad);
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
    }
}
