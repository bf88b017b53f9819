/*
 * Runnable queued by DownloadItemClickListener. It launches the held intent, shows the fragment's
 * Google interstitialLoader over getActivity() if one has loaded, and then always dismisses the
 * progress dialog.
 */
package app.ui;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class DownloadLaunchTaskAlt implements Runnable {

    public final DownloadFragment value;
    public final Intent value2;

    public DownloadLaunchTaskAlt(DownloadFragment downloadFragment, Intent intent) {
        this.value = downloadFragment;
        this.value2 = intent;
    }

    @Override
    public final void run() {
        this.value.startActivity(this.value2);
        InterstitialAd interstitialLoader = this.value.interstitialLoader;
        if (interstitialLoader != null) {
            interstitialLoader.show(this.value.getActivity());
        }
        this.value.progressDialog.dismiss();
    }

}
