/*
 * Full-screen callback for a Google Mobile Ads interstitial owned by a
 * CategoryAdapter.CategoryAdOwner. When the ad is dismissed, it asks the adapter to load a fresh
 * Google ad. When showing fails, it falls back to the adapter's i_ad, which is shown only if it is
 * non-null and reports itself loaded.
 */
package app.adapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdHandler extends FullScreenContentCallback {


    public final CategoryAdapter.CategoryAdOwner owner;


    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.adapter.loadGoogleAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        if (this.owner.adapter.i_ad != null && this.owner.adapter.i_ad.isAdLoaded()) {
            this.owner.adapter.i_ad.show();
        }

    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    public InterstitialAdHandler(CategoryAdapter.CategoryAdOwner owner) {
        super();
        this.owner = owner;
    }
}
