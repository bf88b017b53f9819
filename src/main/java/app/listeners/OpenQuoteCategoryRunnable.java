/*
 * Posted with a one-second delay by MainQuoteToggleClickListener, it starts QuteCategoryActivity,
 * calls MainActivity.showAd, and then dismisses the progress dialog that the click showed.
 */
package app.listeners;

import android.content.Intent;

import com.calrelio.application.full_screen_video_status_quotes.activity.MainActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.QuteCategoryActivity;

public final class OpenQuoteCategoryRunnable
  implements Runnable
{
  public final MainActivity activity;

  public OpenQuoteCategoryRunnable(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    MainActivity mainActivity = activity;
    mainActivity.startActivity(new Intent(mainActivity.activity, QuteCategoryActivity.class));
    mainActivity.showAd();
    mainActivity.progressDialog.dismiss();
  }
}
