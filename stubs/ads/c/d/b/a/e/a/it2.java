// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.e.a;

import com.google.android.gms.ads.AdListener;

/**
 * Wraps the listener that the native ad loader tells about its load failure.
 */
public class it2 {
    public final AdListener a;

    public it2(AdListener listener) {
        this.a = listener;
    }
}
