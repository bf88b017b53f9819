package app.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.Video_Main_Activity;

/**
 * Menu item listener set on the overflow popup menu of the video feed.
 */
public final class PopupMenuListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * Holds the activity passed in by OverflowMenuClickListener.
     */
    public final Video_Main_Activity activity;

    public PopupMenuListener(Video_Main_Activity activity) {
        this.activity = activity;
    }

    /**
     * "Rate us" opens the store page the same way as the home screen's rate button.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.rate_us) {
            new RateAppClickListener(activity).onClick(null);
            return true;
        }
        return false;
    }

}
