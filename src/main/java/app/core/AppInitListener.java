package app.core;

import c.d.b.a.a.y.b_2;
import c.d.b.a.a.y.c_2;

import com.calrelio.application.full_screen_video_status_quotes.MyApplication;

/**
 * Holds no state, so the single shared instance can be reused for every callback.
 */
public final class AppInitListener implements c_2 {

    public static final AppInitListener instance = new AppInitListener();

    @Override
    public final void a(b_2 event) {
        int defaultValue = MyApplication.defaultValue;
    }
}
