/*
 * Sends any click on its view to MemesActivity's onBackPressed, so the button acts exactly like
 * the system back key.
 */
package app.listeners;

import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.activity.MemesActivity;

public final class MemesBackClickListener implements View.OnClickListener {
    public final MemesActivity activity;

    public MemesBackClickListener(final MemesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View unused) {
        activity.onBackPressed();
    }
}
