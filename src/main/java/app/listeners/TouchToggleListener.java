package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.activity.Video_Main_Activity;

/**
 * Touch listener that hides the view pager and shows the list and the
 * progress bar of the host activity.  Returning false lets the event continue
 * to other listeners.
 */
public final class TouchToggleListener implements View.OnTouchListener {

    public final Video_Main_Activity activity;

    public TouchToggleListener(Video_Main_Activity activity) {
        this.activity = activity;
    }

    /**
     * Fires for every MotionEvent, including down, move and up, so the visibility is set again on
     * each one.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        this.activity.viewPager.setVisibility(View.GONE);
        this.activity.recyclerView.setVisibility(View.VISIBLE);
        this.activity.progressBar.setVisibility(View.VISIBLE);
        // Returning false means the event is not consumed, so the view's own handling still runs.
        return false;
    }
}
