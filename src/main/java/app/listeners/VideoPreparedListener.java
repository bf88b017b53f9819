package app.listeners;

import android.media.MediaPlayer;

import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;
import com.calrelio.application.full_screen_video_status_quotes.video_view.UniversalMediaController;

public final class VideoPreparedListener
  implements MediaPlayer.OnPreparedListener
{
  /**
   * Holds no state, so one shared instance serves every video.
   */
  public static final VideoPreparedListener INSTANCE = new VideoPreparedListener();
  
  @Override
  public final void onPrepared(MediaPlayer mediaPlayer)
  {
    UniversalMediaController mediaController = ViewActivity.mediaController;
    // Playback starts as soon as preparation ends; the size-change listener is attached only after
    // that.
    mediaPlayer.start();
    mediaPlayer.setOnVideoSizeChangedListener(VideoSizeChangedListener.INSTANCE);
  }
}
