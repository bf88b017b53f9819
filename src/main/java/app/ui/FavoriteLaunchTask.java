/*
 * Runnable for a delayed launch from TrendingFragment, which it reaches through the fragment field
 * of FavoriteFragmentRef. It starts the held intent, shows the fragment's Google adLoader over
 * getActivity() when that is set, and then dismisses the progress dialog.
 */
package app.ui;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class FavoriteLaunchTask implements Runnable {

    public final TrendingFragment.FavoriteFragmentRef value;
    public final Intent value2;

    public FavoriteLaunchTask(TrendingFragment.FavoriteFragmentRef favoriteFragmentRef, Intent intent) {
        this.value = favoriteFragmentRef;
        this.value2 = intent;
    }

    @Override
    public final void run() {
        this.value.fragment.startActivity(this.value2);
        InterstitialAd adLoader = this.value.fragment.adLoader;
        if (adLoader != null) {
            adLoader.show(this.value.fragment.getActivity());
        }
        this.value.fragment.progressDialog.dismiss();
    }

}
