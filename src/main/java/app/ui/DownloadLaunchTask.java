package app.ui;

import android.content.Intent;

import c.d.b.a.a.a0.a_2;

public final class DownloadLaunchTask implements Runnable {

    public final DownloadFragment value;
    public final Intent value2;

    public DownloadLaunchTask(DownloadFragment downloadFragment, Intent intent) {
        this.value = downloadFragment;
        this.value2 = intent;
    }

    /**
     * Starts the viewer first and shows the Google interstitial only if one is loaded. The dialog
     * is dismissed either way.
     */
    @Override
    public final void run() {
        this.value.startActivity(this.value2);
        a_2 interstitialLoader = this.value.interstitialLoader;
        if (interstitialLoader != null) {
            interstitialLoader.d(this.value.getActivity());
        }
        this.value.progressDialog.dismiss();
    }

}
