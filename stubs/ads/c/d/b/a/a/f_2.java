// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.a;

/**
 * Ad request; it carries nothing.
 */
public class f_2 {

    public f_2(a_2 builder) {
    }

    /**
     * Request builder with no options.
     */
    public static class a_2 {
    }
}
