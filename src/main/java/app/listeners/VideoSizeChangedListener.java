/*
 * A single shared listener that shows ViewActivity's static media controller once the player
 * reports a video size.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;

/**
 * Attached by {@link VideoPreparedListener} once playback starts. When the player knows the video
 * size, the picture is on screen, so the media controller that VideoSetupRunnable hid while the
 * video loaded is shown again.
 */
public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Holds no state, so one shared instance serves every video.
     */
    public static final VideoSizeChangedListener INSTANCE = new VideoSizeChangedListener();

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // Runs on every size report, so the controller is shown again each time the size changes;
        // the width and height are not used.
        ViewActivity.mediaController.setVisibility(View.VISIBLE);
    }
}
