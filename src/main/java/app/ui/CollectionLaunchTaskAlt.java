package app.ui;

import android.content.Intent;

import c.d.b.a.a.a0.a_2;

public final class CollectionLaunchTaskAlt implements Runnable {

    public final FavouriteFragment value;
    public final Intent value2;

    public CollectionLaunchTaskAlt(FavouriteFragment favouriteFragment, Intent intent) {
        this.value = favouriteFragment;
        this.value2 = intent;
    }

    /**
     * Same body as CollectionLaunchTask: viewer first, the ad only when loaded, then dismiss.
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
