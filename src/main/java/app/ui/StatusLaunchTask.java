package app.ui;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class StatusLaunchTask implements Runnable {

    public final HomeFragment.StatusFragmentRef value;
    public final Intent value2;

    public StatusLaunchTask(HomeFragment.StatusFragmentRef statusResponseHolder, Intent intent) {
        this.value = statusResponseHolder;
        this.value2 = intent;
    }

    /**
     * Same order as the other launch tasks, except that show() receives the fragment's activity
     * field instead of getActivity().
     */
    @Override
    public final void run() {
        this.value.fragment.startActivity(this.value2);
        InterstitialAd adLoader = this.value.fragment.adLoader;
        if (adLoader != null) {
            adLoader.show(this.value.fragment.activity);
        }
        this.value.fragment.progressDialog.dismiss();
    }

}
