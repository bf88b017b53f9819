// Stand-in for the Facebook Audience Network SDK class used by the app, loading no ads.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Starts nothing.
     */
    public static void initialize(Context context) {
    }
}
