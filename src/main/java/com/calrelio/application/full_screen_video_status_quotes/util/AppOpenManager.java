/*
 * Keeps only the context it is given; the splash screen can call onSplashFinished at any time and
 * nothing happens.
 */
package com.calrelio.application.full_screen_video_status_quotes.util;

import android.content.Context;

/**
 * App-open ad manager of the splash screen. No app-open ad unit is set up, so it loads nothing
 * and has nothing to show when the splash ends.
 */
public class AppOpenManager {
    public final Context context;

    public AppOpenManager(Context context) {
        this.context = context;
    }

    /**
     * Called when the splash hands over to the home screen; no ad is loaded, so nothing is shown.
     */
    public void onSplashFinished() {
    }
}
