// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.e.a;

/**
 * Wraps the native-ad-loaded listener; keeps nothing, since no native ad ever loads.
 */
public class lg {

    public lg(Object listener) {
    }
}
