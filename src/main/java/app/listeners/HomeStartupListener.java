/*
 * Stateless callback for ads SDK initialization whose completion handler discards the status, so
 * nothing on the home screen waits on or reacts to initialization.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;


/**
 * No‑op initialization listener for the home screen.
 */
public final class HomeStartupListener implements OnInitializationCompleteListener {

    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final HomeStartupListener INSTANCE = new HomeStartupListener();

    @Override
    public final void onInitializationComplete(InitializationStatus event) {
    }
}
