// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.e.a;

import c.d.b.a.a.w.d_2;

/**
 * Wraps the native ad options; keeps nothing.
 */
public class i5 {

    public i5(d_2 options) {
    }
}
