/*
 * Leaves the splash screen for HomeActivity: it starts that activity, tells the splash screen's
 * appOpenManager the splash is over, then finishes the splash so back does not return to it.
 */
package app.listeners;

import android.content.Intent;

import com.calrelio.application.full_screen_video_status_quotes.activity.HomeActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.Splashscreen;

public final class SplashscreenNavigateRunnable implements Runnable {
    public final Splashscreen activity;

    public SplashscreenNavigateRunnable(final Splashscreen activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.appOpenManager.onSplashFinished();
        activity.finish();
    }
}
