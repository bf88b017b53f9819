/*
 * Opens the story category screen on click, routing every other click through an ad step;
 * activity.savedValue counts the clicks and is saved after each one.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.MainActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.StoryCatActivity;

import util.AdUtils;

public final class MainStoryCatClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainStoryCatClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View unused) {
        // Even counts show the progress dialog and post StartStoryCatRunnable after 1000 ms, which
        // opens the screen, shows the ad and dismisses the dialog; odd counts open
        // StoryCatActivity directly. For savedValue 4, 4 % 2 = 0, so the ad path runs.
        switch (activity.savedValue % 2) {
            case 0:
                AdUtils.showDialog(activity.progressDialog).postDelayed(new StartStoryCatRunnable(activity), 1000L);
                break;
            default:
                activity.startActivity(new Intent(activity.activity, StoryCatActivity.class));
                break;
        }
        // Incrementing after the branch makes the next click take the other path; the new value is
        // saved under the preference_file_key string.
        final int savedValue = activity.savedValue + 1;
        activity.savedValue = savedValue;
        activity.editor.putInt(activity.getString(R.string.preference_file_key), savedValue)
                .apply();
    }
}
