// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package com.google.android.gms.ads.initialization;

/**
 * Initialization status; never passed, since initialization calls no listener.
 */
public interface InitializationStatus {
}
