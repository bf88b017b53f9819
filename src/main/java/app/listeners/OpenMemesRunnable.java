/*
 * A Runnable that starts MemesActivity from MainActivity, then calls the activity's showAd and
 * dismisses its progressDialog, in that order, after the new screen has been requested.
 */
package app.listeners;

import android.content.Intent;

import com.calrelio.application.full_screen_video_status_quotes.activity.MainActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.MemesActivity;

public final class OpenMemesRunnable
  implements Runnable
{
  public final MainActivity activity;

  public OpenMemesRunnable(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    MainActivity mainActivity = activity;
    mainActivity.startActivity(new Intent(mainActivity.activity, MemesActivity.class));
    mainActivity.showAd();
    mainActivity.progressDialog.dismiss();
  }
}
