/*
 * Holds only the MainActivity it was created for and declares no callback methods of its own.
 */
package app.listeners;

import com.calrelio.application.full_screen_video_status_quotes.activity.MainActivity;

/**
 * Google native-ad listener that MainActivity hands to its ad loader for a loaded Google native
 * ad; a failed load goes to {@link MainNativeAdLoader}, which fills the card with a Facebook
 * native ad instead.
 */
public final class MainNativeAdListener {

    public final MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }
}
