package app.ui;

import android.content.Intent;

import c.d.b.a.a.a0.a_2;

public final class StatusLaunchTask implements Runnable {

    public final HomeFragment.StatusFragmentRef value;
    public final Intent value2;

    public StatusLaunchTask(HomeFragment.StatusFragmentRef statusResponseHolder, Intent intent) {
        this.value = statusResponseHolder;
        this.value2 = intent;
    }

    /**
     * Same order as the other launch tasks, except that d() receives the fragment's activity field
     * instead of f().
     */
    @Override
    public final void run() {
        this.value.fragment.startActivity(this.value2);
        a_2 adLoader = this.value.fragment.adLoader;
        if (adLoader != null) {
            adLoader.d(this.value.fragment.activity);
        }
        this.value.fragment.progressDialog.dismiss();
    }

}
