package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.calrelio.application.full_screen_video_status_quotes.activity.HomeActivity;

/**
 * No‑op initialization listener for the home screen.
 */
public final class HomeStartupListener implements OnInitializationCompleteListener {

    /**
     * Stateless, so one shared instance serves every registration.
     */
    public static final HomeStartupListener INSTANCE = new HomeStartupListener();

    @Override
    public final void onInitializationComplete(InitializationStatus event) {
        // Only reads a static field; it has no effect.
        int defaultMode = HomeActivity.defaultMode;
    }
}
