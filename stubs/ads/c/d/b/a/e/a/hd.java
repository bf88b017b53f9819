// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.e.a;

/**
 * Mediation adapter creator; holds nothing.
 */
public class hd {
}
