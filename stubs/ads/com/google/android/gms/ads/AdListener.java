// Stand-in for the Google Mobile Ads SDK class used by the app, loading no ads.
package com.google.android.gms.ads;

import c.d.b.a.a.c_2;
import c.d.b.a.a.l;

/**
 * Banner listener that receives the load failure as onAdFailedToLoad.
 */
public abstract class AdListener extends c_2 {

    @Override
    public void c(l error) {
        onAdFailedToLoad(error);
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
