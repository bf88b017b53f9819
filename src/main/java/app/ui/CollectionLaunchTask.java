package app.ui;

import android.content.Intent;

import c.d.b.a.a.a0.a_2;

public final class CollectionLaunchTask implements Runnable {

    public final FavouriteFragment value;
    public final Intent value2;

    public CollectionLaunchTask(FavouriteFragment favouriteFragment, Intent intent) {
        this.value = favouriteFragment;
        this.value2 = intent;
    }

    /**
     * Starts the viewer, shows the ad only when adLoader is non-null, and always dismisses the
     * dialog.
     */
    @Override
    public final void run() {
        this.value.startActivity(this.value2);
        a_2 adLoader = this.value.adLoader;
        if (adLoader != null) {
            adLoader.d(this.value.getActivity());
        }
        this.value.progressDialog.dismiss();
    }

}
