package app.listeners;

import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.Video_Main_Activity;

/**
 * Overflow menu click listener of the video feed.  When tapped, it inflates
 * the custome_menu popup over the anchor view, binds a
 * {@link PopupMenuListener} to it and shows it.
 */
public final class OverflowMenuClickListener implements View.OnClickListener {

    public final Video_Main_Activity activity;

    public OverflowMenuClickListener(Video_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Create the popup and inflate the menu resource.
        PopupMenu popup = new PopupMenu(activity, v);
        MenuInflater inflater = new MenuInflater(activity);
        inflater.inflate(R.menu.custome_menu, popup.getMenu());
        // The listener is set after inflation and before the menu is shown below.
        popup.setOnMenuItemClickListener(new PopupMenuListener(activity));

        // Show the menu; this fails when the anchor view cannot be used.
        popup.show();
    }
}
