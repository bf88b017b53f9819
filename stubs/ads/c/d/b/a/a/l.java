// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package c.d.b.a.a;

import com.google.android.gms.ads.LoadAdError;

/**
 * The load error every Google ad request ends with.
 */
public class l extends LoadAdError {
}
