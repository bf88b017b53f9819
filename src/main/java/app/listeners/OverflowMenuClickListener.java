package app.listeners;

import android.view.View;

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

        Video_Main_Activity activity = this.activity;

        // Create the popup and inflate the menu resource.
        b.b.h.r0 popup = new b.b.h.r0(activity, v);
        b.b.g.f_2 inflater = new b.b.g.f_2(activity);
        inflater.inflate(R.menu.custome_menu, popup.b);
        // The listener is set after inflation and before the show check below.
        popup.e = new PopupMenuListener(activity);

        // Show the menu; this fails when the anchor view cannot be used.
        if (!popup.d.f()) {
            // When f() returns false, the click ends in an IllegalStateException instead of being
            // ignored.
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }
}
