// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.e.a;

import android.content.Context;

/**
 * Makes the native ad loader builder.
 */
public class ju2 {

    public ju2(mu2 client, Context context, String adUnitId, hd adapterCreator) {
    }

    public q d(Context context, boolean unused) {
        return new z1();
    }
}
