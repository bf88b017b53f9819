/*
 * Stateless shared callback for ads SDK initialization that ignores the completion status, so
 * callers can simply pass the single instance.
 */
package app.core;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;


public final class AppInitListener implements OnInitializationCompleteListener {

    public static final AppInitListener instance = new AppInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus event) {
    }
}
