/*
 * Turns a tap on one language option into a stored category choice, followed by a move to the next
 * screen.
 */
package app.listeners;

import android.view.View;

import app.util.AppConstants;

import com.calrelio.application.full_screen_video_status_quotes.activity.LanguageActivity;

/**
 * Click listener for the language option with id 3.  Stores the id in
 * {@link AppConstants#categoryId} and opens the next screen.
 */
public final class LanguageThreeClickListener implements View.OnClickListener {

    /**
     * The screen whose openNextScreen is called after the id is stored.
     */
    public final LanguageActivity activity;

    public LanguageThreeClickListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LanguageActivity activityA = this.activity;
        // Stored as the string "3" in a shared static field, before openNextScreen runs.
        AppConstants.categoryId = String.valueOf(3);
        // From here on, AppConstants.categoryId reads "3" until another option overwrites it.
        activityA.openNextScreen();
    }
}
