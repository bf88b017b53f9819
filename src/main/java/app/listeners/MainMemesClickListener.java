/*
 * Opens the memes screen on click, adding an ad step on every other click as counted by
 * activity.savedValue, which is then saved so the count carries on.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.MainActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.MemesActivity;

import util.AdUtils;

public final class MainMemesClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainMemesClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View unused) {
        // An even count (0, 2, 4) shows the progress dialog and posts OpenMemesRunnable to run
        // 1000 ms later; an odd count opens MemesActivity at once. For savedValue 3, 3 % 2 = 1, so
        // the direct path runs.
        switch (activity.savedValue % 2) {
            case 0:
                AdUtils.showDialog(activity.progressDialog).postDelayed(new OpenMemesRunnable(activity), 1000L);
                break;
            default:
                activity.startActivity(new Intent(activity.activity, MemesActivity.class));
                break;
        }
        // The count grows after the branch is chosen, so the next click takes the other path; it
        // is written with apply under the preference_file_key string.
        final int savedValue = activity.savedValue + 1;
        activity.savedValue = savedValue;
        activity.editor.putInt(activity.getString(R.string.preference_file_key), savedValue).apply();
    }
}
