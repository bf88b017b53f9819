/*
 * A shared, stateless listener that starts playback as soon as the player is prepared. It then
 * attaches the shared VideoSizeChangedListener to handle later size changes.
 */
package app.listeners;

import android.media.MediaPlayer;


public final class VideoPreparedListener
  implements MediaPlayer.OnPreparedListener
{
  public static final VideoPreparedListener INSTANCE = new VideoPreparedListener();
  
  @Override
  public final void onPrepared(MediaPlayer mediaPlayer)
  {
    mediaPlayer.start();
    mediaPlayer.setOnVideoSizeChangedListener(VideoSizeChangedListener.INSTANCE);
  }
}
