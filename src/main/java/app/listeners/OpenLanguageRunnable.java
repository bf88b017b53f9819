/*
 * Posted with a one-second delay by MainToggleClickListener, it starts LanguageActivity, calls
 * MainActivity.showAd, and then dismisses the progress dialog that the click showed.
 */
package app.listeners;

import android.content.Intent;

import com.calrelio.application.full_screen_video_status_quotes.activity.LanguageActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.MainActivity;

public final class OpenLanguageRunnable
  implements Runnable
{
  public final MainActivity activity;

  public OpenLanguageRunnable(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    MainActivity mainActivity = activity;
    mainActivity.startActivity(new Intent(mainActivity.activity, LanguageActivity.class));
    mainActivity.showAd();
    mainActivity.progressDialog.dismiss();
  }
}
