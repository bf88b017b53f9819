// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.e.a;

import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Wraps the native ad options; keeps nothing.
 */
public class i5 {

    public i5(NativeAdOptions options) {
    }
}
