/*
 * Runs when playback ends. It sets the shared static video view's state to 1 and rereads the
 * "locked" flag from ratePrefs into rateLocked. While that flag is false, it builds and shows a
 * rating dialog whose rate button goes to RateUsClickListener and whose exit button goes to
 * UnlockDialogClickListener.
 */
package app.listeners;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.Window;

import androidx.cardview.widget.CardView;

import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;

public final class VideoCompletionListener
  implements MediaPlayer.OnCompletionListener
{
  public final ViewActivity activity;

  public VideoCompletionListener(ViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onCompletion(MediaPlayer mediaPlayer)
  {
    ViewActivity viewActivity = activity;
    ViewActivity.videoView.setState(1);
    // The default of false means a fresh install sees the dialog after its first finished video.
    viewActivity.rateLocked = viewActivity.ratePrefs.getBoolean("locked", false);
    // Ask for a rating until the user has chosen to rate the app
    if (!viewActivity.rateLocked)
    {
      Dialog dialog = new Dialog(viewActivity, R.style.Theme_AppCompat_Dialog_MinWidth);
      // The title feature must be requested before setContentView, or Android throws.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      // The window background is cleared so only the layout's own views are drawn.
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      dialog.setCancelable(true);
      dialog.setContentView(R.layout.rateus);
      CardView rateUsButton = (CardView)dialog.findViewById(R.id.lout_rate_us);
      CardView exitButton = (CardView)dialog.findViewById(R.id.lout_exit);
      rateUsButton.setOnClickListener(new RateUsClickListener(viewActivity, dialog));
      exitButton.setOnClickListener(new UnlockDialogClickListener(viewActivity, dialog));
      dialog.show();
    }
  }
}
