// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.a;

/**
 * Full-screen ad events; never called, since no interstitial loads.
 */
public abstract class k {

    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }

    public void d() {
    }
}
