// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.a;

import android.content.Context;

import c.d.b.a.a.y.c_2;

public class n {

    /**
     * Starts nothing and does not call the listener.
     */
    public static void j(Context context, c_2 listener) {
    }

    /**
     * Checks nothing.
     */
    public static void f(Object reference, String message) {
    }
}
