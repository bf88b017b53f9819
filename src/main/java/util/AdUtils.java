/*
 * Two static helpers for interstitial screens: one shows a dialog and returns a new Handler on the
 * main looper, so the caller can post the step that follows it. The other attaches the listener to
 * the load config, builds it and starts loading the given ad.
 */
package util;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Helpers the screens share around their interstitials.
 */
public class AdUtils {

    /**
     * Shows the dialog and returns a handler of the main thread, to post what follows it.
     */
    public static Handler showDialog(Dialog dialog) {
        dialog.show();
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Loads the Facebook interstitial with the given listener.
     */
    public static void loadAd(InterstitialAd.InterstitialAdLoadConfigBuilder config, InterstitialAdListener listener, InterstitialAd ad) {
        ad.loadAd(config.withAdListener(listener).build());
    }
}
