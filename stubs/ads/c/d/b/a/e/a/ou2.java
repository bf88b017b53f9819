// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.e.a;

/**
 * Holds the shared client handle read as ou2.a.c.
 */
public class ou2 {
    public static final ou2 a = new ou2();
    public final mu2 c = new mu2();
}
