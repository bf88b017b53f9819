package app.ui;

import android.content.Intent;

import c.d.b.a.a.a0.a_2;

public final class DownloadLaunchTaskAlt implements Runnable {

    public final DownloadFragment value;
    public final Intent value2;

    public DownloadLaunchTaskAlt(DownloadFragment downloadFragment, Intent intent) {
        this.value = downloadFragment;
        this.value2 = intent;
    }

    /**
     * Same body as DownloadLaunchTask: viewer first, the ad only when loaded, then dismiss.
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
