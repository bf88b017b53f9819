// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package com.google.android.gms.ads;

/**
 * Error passed when a full-screen ad cannot be shown; never created, since no ad loads.
 */
public class AdError {
}
