// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.e.a;

import c.d.b.a.a.c_2;

/**
 * Wraps the listener that the native ad loader tells about its load failure.
 */
public class it2 {
    public final c_2 a;

    public it2(c_2 listener) {
        this.a = listener;
    }
}
