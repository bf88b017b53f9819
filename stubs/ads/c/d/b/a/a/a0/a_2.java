// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.f_2;
import c.d.b.a.a.k;
import c.d.b.a.a.l;

/**
 * Interstitial ad. No instance is ever made: every load fails.
 */
public abstract class a_2 {

    /**
     * Posts callback.a(error) to the main thread, so it runs after this call returns.
     */
    public static void a(Context context, String adUnitId, f_2 request, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(new l());
            }
        });
    }

    public abstract void b(k callback);

    public abstract void d(Activity activity);
}
