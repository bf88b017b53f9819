// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.a.y;

/**
 * Initialization status; never passed, since initialization calls no listener.
 */
public interface b_2 {
}
