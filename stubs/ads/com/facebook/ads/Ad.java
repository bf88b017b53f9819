// Stand-in for the Facebook Audience Network SDK class used by the app, loading no ads.
package com.facebook.ads;

/**
 * The ad named in listener callbacks; the callbacks are never called.
 */
public interface Ad {
}
