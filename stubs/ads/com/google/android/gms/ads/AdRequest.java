// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package com.google.android.gms.ads;

/**
 * Ad request; it carries nothing.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
