/*
 * Shows a full-screen splash with no title bar. It starts the Facebook and Google ad SDKs, creates
 * an AppOpenManager, and posts a SplashscreenNavigateRunnable to run five seconds later. The
 * handler that holds that runnable is cleared in onDestroy. A welcome toast is shown on every
 * start.
 */
package com.calrelio.application.full_screen_video_status_quotes.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import app.listeners.SplashscreenNavigateRunnable;
import app.listeners.SplashscreenEventListener;

import com.facebook.ads.AudienceNetworkAds;
import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.util.AppOpenManager;

public class Splashscreen extends AppCompatActivity {
    public AppOpenManager appOpenManager;
    /**
     * A no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread, so the delayed runnable runs on the UI thread.
     */
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_screen);
        AudienceNetworkAds.initialize(this);
        // SplashscreenEventListener.INSTANCE is one shared object passed as the Google SDK's
        // initialization listener.
        MobileAds.initialize(this, SplashscreenEventListener.INSTANCE);
        // The AppOpenManager is created after both ad SDKs have been asked to initialize.
        appOpenManager = new AppOpenManager(this);


        int SPLASH_TIME_OUT = 5000;
        // onDestroy removes this posted runnable, so it does not run if the screen is closed
        // before the 5 seconds pass.
        handler.postDelayed(new SplashscreenNavigateRunnable(this), SPLASH_TIME_OUT);

    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending runnable and message on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public void onStart() {
        super.onStart();

        // onStart runs again each time the screen comes back into view, so the toast can show more
        // than once.
        Toast.makeText(getApplicationContext(), "Welcome", Toast.LENGTH_LONG).show();

    }


}
