// Stand-in for the Facebook Audience Network SDK class used by the app, loading no ads.
package com.facebook.ads;

import android.content.Context;

/**
 * Interstitial that never loads: loadAd keeps nothing and calls no listener, isAdLoaded is always
 * false and show does nothing.
 */
public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    /**
     * Load settings; they carry nothing.
     */
    public static class InterstitialLoadAdConfig {
    }

    /**
     * Builds the load settings; the listener is dropped.
     */
    public static class InterstitialAdLoadConfigBuilder {

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig();
        }
    }
}
