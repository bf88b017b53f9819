// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package com.google.android.gms.ads;

/**
 * The load error every Google ad request ends with.
 */
public class LoadAdError {
}
