// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.e.a;

/**
 * Client handle passed to ju2; holds nothing.
 */
public class mu2 {
}
