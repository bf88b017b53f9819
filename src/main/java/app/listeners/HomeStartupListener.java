package app.listeners;

import c.d.b.a.a.y.b_2;
import c.d.b.a.a.y.c_2;

import com.calrelio.application.full_screen_video_status_quotes.activity.HomeActivity;

/**
 * No‑op initialization listener for the home screen.
 */
public final class HomeStartupListener implements c_2 {

    /**
     * Stateless, so one shared instance serves every registration.
     */
    public static final HomeStartupListener INSTANCE = new HomeStartupListener();

    @Override
    public final void a(b_2 event) {
        // Only reads a static field; it has no effect.
        int defaultMode = HomeActivity.defaultMode;
    }
}
