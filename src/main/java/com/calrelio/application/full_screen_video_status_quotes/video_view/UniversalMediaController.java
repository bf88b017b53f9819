/*
 * A FrameLayout built entirely in code, with a white title text at the top-start corner and a
 * fullscreen button pinned at the bottom-end. The button holds no reference to the video view. On
 * each tap it finds the sibling with id videoView through the parent, flips its fullscreen flag
 * and requests the matching orientation.
 */
package com.calrelio.application.full_screen_video_status_quotes.video_view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrelio.application.full_screen_video_status_quotes.R;

/**
 * The control bar over the player; it shows the title of the video and a fullscreen toggle for
 * the video view beside it.
 */
public class UniversalMediaController extends FrameLayout {
    private final TextView titleView;

    public UniversalMediaController(Context context) {
        // Delegates so both constructors build the same children.
        this(context, null);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        // Added with FrameLayout's default params, which fill the parent, so the text sits at the
        // top-start corner.
        addView(titleView);
        ImageView fullscreenButton = new ImageView(context);
        fullscreenButton.setContentDescription("Fullscreen");
        // A platform drawable, so the button needs no app resource.
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleFullscreen();
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Turns fullscreen on in landscape, or off in portrait, on the video view of the same parent;
     * the video view tells its callback.
     */
    private void toggleFullscreen() {
        // Resolved on every tap; the video view must share this controller's parent and use the id
        // videoView.
        UniversalVideoView videoView = ((View) getParent()).findViewById(R.id.videoView);
        // Example: when the view is not fullscreen, this gives true and landscape; a second tap
        // gives false and portrait.
        boolean fullscreen = !videoView.isFullscreen();
        videoView.setFullscreen(fullscreen, fullscreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
