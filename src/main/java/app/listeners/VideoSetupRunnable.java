package app.listeners;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;

public final class VideoSetupRunnable
  implements Runnable
{
  public final ViewActivity activity;
  public final String videoUrl;

  public VideoSetupRunnable(ViewActivity activity, String videoUrl)
  {
    this.activity = activity;
    this.videoUrl = videoUrl;
  }
  
  @Override
  public final void run()
  {
    ViewActivity viewActivity = activity;
    String url = videoUrl;
    // Keep the video area at a 720x405 aspect ratio
    viewActivity.fullHeight = ((int)(405.0F * viewActivity.videoLayout.getWidth() / 720.0F));
    ViewGroup.LayoutParams layoutParams = viewActivity.videoLayout.getLayoutParams();
    // The width fills the parent, so only the height is fixed.
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.height = viewActivity.fullHeight;
    viewActivity.videoLayout.setLayoutParams(layoutParams);
    ViewActivity.videoView.setVideoURI(Uri.parse(url));
    // The controller stays hidden while the video loads.
    ViewActivity.mediaController.setVisibility(View.GONE);
    ViewActivity.videoView.requestFocus();
    ViewActivity.videoView.loadVideo();
    ViewActivity.mediaController.setTitle(viewActivity.videoTitle);
    // Prepared listener starts playback once the video is ready.
    ViewActivity.videoView.setOnPreparedListener(VideoPreparedListener.INSTANCE);
  }
}
