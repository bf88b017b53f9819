/*
 * Runnable posted after the one-second dialog delay. It starts the held intent, shows the
 * fragment's Google interstitialLoader over its activity when that is non-null, and then dismisses
 * the progress dialog in every case.
 */
package app.ui;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class DownloadLaunchTask implements Runnable {

    public final DownloadFragment value;
    public final Intent value2;

    public DownloadLaunchTask(DownloadFragment downloadFragment, Intent intent) {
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
