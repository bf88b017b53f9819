package com.calrelio.application.full_screen_video_status_quotes.video_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The control bar over the player; it shows the title of the video.
 */
public class UniversalMediaController extends FrameLayout {
    private final TextView titleView;

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        addView(titleView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
