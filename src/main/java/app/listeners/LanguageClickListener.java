package app.listeners;

import android.view.View;

import app.util.AppConstants;
import com.calrelio.application.full_screen_video_status_quotes.activity.LanguageActivity;

public final class LanguageClickListener
  implements View.OnClickListener
{
  public final LanguageActivity activity;

  public LanguageClickListener(LanguageActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    LanguageActivity languageActivity = activity;
    // Stores the one-character string for code point 52 as the category id before opening the next
    // screen.
    AppConstants.categoryId = String.valueOf((char)52);
    languageActivity.openNextScreen();
  }
}
