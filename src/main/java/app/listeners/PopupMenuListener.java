package app.listeners;

import com.calrelio.application.full_screen_video_status_quotes.activity.Video_Main_Activity;

/**
 * Menu item listener set on the overflow popup menu of the video feed.
 */
public final class PopupMenuListener implements b.b.h.r0.a_2 {

    /**
     * Holds the activity passed in by OverflowMenuClickListener.
     */
    public final Video_Main_Activity activity;

    public PopupMenuListener(Video_Main_Activity activity) {
        this.activity = activity;
    }

}
