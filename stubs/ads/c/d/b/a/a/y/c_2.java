// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.a.y;

/**
 * Initialization listener; never called.
 */
public interface c_2 {

    void a(b_2 status);
}
