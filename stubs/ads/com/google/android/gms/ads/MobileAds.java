// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /**
     * Starts nothing and does not call the listener.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
