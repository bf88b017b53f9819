package app.listeners;

import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.activity.StoryViewActivity;

/**
 * Listener that handles the back navigation button click.  When invoked,
 * it delegates to the activity’s back button behaviour.
 */
public final class BackClickListener implements View.OnClickListener {

    /**
     * Keeps a strong reference to the activity for as long as the view holds this listener.
     */
    public final StoryViewActivity activity;

    public BackClickListener(StoryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Goes through onBackPressed, so any override in the activity also applies to this button.
        activity.onBackPressed();
    }
}
