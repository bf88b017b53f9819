/*
 * Delayed step posted by MainStoryCatClickListener on even-count clicks: it opens
 * StoryCatActivity, asks MainActivity to show its ad, then dismisses the progress dialog the click
 * showed.
 */
package app.listeners;

import android.content.Intent;

import com.calrelio.application.full_screen_video_status_quotes.activity.MainActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.StoryCatActivity;

public final class StartStoryCatRunnable implements Runnable {
    public final MainActivity activity;

    public StartStoryCatRunnable(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity.activity, StoryCatActivity.class));
        activity.showAd();
        activity.progressDialog.dismiss();
    }
}
