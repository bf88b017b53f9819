package app.listeners;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.HomeActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Overrides only onAdFailedToLoad. When it runs, a Facebook native ad is requested for the home
 * screen.
 */
public class HomeNativeAdLoader extends AdListener {
    public final HomeActivity activity;

    public HomeNativeAdLoader(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError nativeAdUnifiedError) {
        // Falls back to a Facebook native ad.
        NativeAd nativeAd = new NativeAd(activity, activity.getString(R.string.Fb_Home_Native_Ad));
        // The listener keeps this same NativeAd so it can render and register it once loaded. Each
        // call builds a new ad.
        HomeNativeAdListener nativeAdListener = new HomeNativeAdListener(activity, nativeAd);

        NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
        nativeAd.loadAd(loadAdConfig);
    }
}
