/*
 * Runs in Application.onCreate, before any activity starts, so the ads SDK is initialised once per
 * process.
 */
package com.calrelio.application.full_screen_video_status_quotes;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import app.core.AppInitListener;

/**
 * The app's Application: it starts the Google ads SDK with AppInitListener when the process
 * starts.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, AppInitListener.instance);
    }
}
