/*
 * Runnable posted after the one-second delay. It launches the held intent, shows the fragment's
 * Google adLoader over getActivity() when non-null, and always dismisses the progress dialog.
 */
package app.ui;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class CollectionLaunchTaskAlt implements Runnable {

    public final FavouriteFragment value;
    public final Intent value2;

    public CollectionLaunchTaskAlt(FavouriteFragment favouriteFragment, Intent intent) {
        this.value = favouriteFragment;
        this.value2 = intent;
    }

    @Override
    public final void run() {
        this.value.startActivity(this.value2);
        InterstitialAd adLoader = this.value.adLoader;
        if (adLoader != null) {
            adLoader.show(this.value.getActivity());
        }
        this.value.progressDialog.dismiss();
    }

}
