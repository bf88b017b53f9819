// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.e.a;

import android.content.Context;

/**
 * Turns a native ad request into what the loader takes; here the request itself.
 */
public class pt2 {
    public static final pt2 a = new pt2();

    public k1 a(Context context, k1 request) {
        return request;
    }
}
