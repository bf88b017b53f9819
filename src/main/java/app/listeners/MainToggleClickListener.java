/*
 * A click handler that opens LanguageActivity and shows an ad on alternate clicks, using the same
 * persisted savedValue counter as the quote toggle. On an even count it shows the progress dialog
 * and posts OpenLanguageRunnable after one second. On an odd count it opens the screen at once.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.LanguageActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.MainActivity;

public final class MainToggleClickListener
  implements View.OnClickListener
{
  public final MainActivity activity;

  public MainToggleClickListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    MainActivity mainActivity = activity;
    // Every second click shows the progress dialog and an interstitial before opening the screen
    if (mainActivity.savedValue % 2 == 0) {
      mainActivity.progressDialog.show();
      new Handler().postDelayed(new OpenLanguageRunnable(mainActivity), 1000L);
    } else {
      mainActivity.startActivity(new Intent(mainActivity.activity, LanguageActivity.class));
    }
    // Because both toggles increment the same counter, a click on either one flips which path the
    // next click on either will take.
    mainActivity.savedValue += 1;
    mainActivity.editor.putInt(mainActivity.getString(R.string.preference_file_key), mainActivity.savedValue).apply();
  }
}
