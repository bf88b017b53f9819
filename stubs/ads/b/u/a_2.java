// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package b.u;

import android.util.Log;

/**
 * Logs the failures of the native ad loader steps.
 */
public class a_2 {

    public static void m2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void f2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
