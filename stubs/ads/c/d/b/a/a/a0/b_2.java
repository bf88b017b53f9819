// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.a.a0;

import c.d.b.a.a.l;

/**
 * Interstitial load callback. Only a, the failure, is ever called.
 */
public abstract class b_2 {

    public void a(l error) {
    }

    public void b(Object ad) {
    }
}
