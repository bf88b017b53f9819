/*
 * Runnable for the delayed tap path. It starts the held intent, then shows the fragment's Google
 * adLoader over the fragment's activity if adLoader is set, and finally dismisses the progress
 * dialog.
 */
package app.ui;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class CollectionLaunchTask implements Runnable {

    public final FavouriteFragment value;
    public final Intent value2;

    public CollectionLaunchTask(FavouriteFragment favouriteFragment, Intent intent) {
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
