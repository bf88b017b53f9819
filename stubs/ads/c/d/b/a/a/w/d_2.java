// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.a.w;

/**
 * Native ad options; it carries nothing.
 */
public class d_2 {

    public d_2(a_2 builder) {
    }

    /**
     * Options builder with no options.
     */
    public static class a_2 {
    }
}
