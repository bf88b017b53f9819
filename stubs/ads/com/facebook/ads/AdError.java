// Stand-in for the Facebook Audience Network SDK class used by the app, loading no ads.
package com.facebook.ads;

/**
 * Load error; never created, since no load calls back.
 */
public class AdError {
}
