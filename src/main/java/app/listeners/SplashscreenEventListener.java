package app.listeners;

import com.calrelio.application.full_screen_video_status_quotes.activity.Splashscreen;

/**
 * Holds no state, so the single shared INSTANCE serves every caller. The callback has no effect.
 */
public final class SplashscreenEventListener implements c.d.b.a.a.y.c_2 {
    public static final SplashscreenEventListener INSTANCE = new SplashscreenEventListener();

    @Override
    public final void a(final c.d.b.a.a.y.b_2 unused) {
        int mode = Splashscreen.Uc;
    }
}
