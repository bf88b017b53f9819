// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.e.a;

/**
 * Native ad request; it carries nothing.
 */
public class k1 {

    public k1(j1 builder) {
    }
}
