// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package com.google.android.gms.ads.nativead;

/**
 * Native ad options; it carries nothing.
 */
public class NativeAdOptions {

    /**
     * Options builder with no options.
     */
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
