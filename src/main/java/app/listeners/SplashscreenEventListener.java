/*
 * Provides one shared instance of the Google Mobile Ads initialization-complete callback; its body
 * ignores the status and does nothing.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SplashscreenEventListener implements OnInitializationCompleteListener {
    public static final SplashscreenEventListener INSTANCE = new SplashscreenEventListener();

    @Override
    public final void onInitializationComplete(final InitializationStatus unused) {
    }
}
