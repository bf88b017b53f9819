package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.facebook.ads.NativeAd;
import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.MainActivity;

/**
 * Ad callback that, when the load fails, loads a Facebook native ad for the
 * home screen.  {@link NativeAdLoadListener} shows the ad once it has loaded.
 */
public class MainNativeAdLoader extends AdListener {

    public final MainActivity activity;

    public MainNativeAdLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

        // The placement id comes from the string resource S_Home_Native_Ad.
        NativeAd nativeAd = new NativeAd(activity, activity.getString(R.string.S_Home_Native_Ad));

        NativeAdLoadListener nativeAdListener = new NativeAdLoadListener(activity, nativeAd);

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }
}
