/*
 * The rate button of the rating dialog. It opens the app's store page with an ACTION_VIEW intent
 * built from the package name, stores "locked" as true in ratePrefs so that
 * VideoCompletionListener stops offering the dialog, and then dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;

public final class RateUsClickListener
  implements View.OnClickListener
{
  public final ViewActivity activity;
  public final Dialog dialog;

  public RateUsClickListener(ViewActivity activity, Dialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View view)
  {
    ViewActivity viewActivity = activity;
    Dialog currentDialog = dialog;
    try
    {
      viewActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + viewActivity.getPackageName())));
    }
    catch (ActivityNotFoundException notFoundException)
    {
      viewActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + viewActivity.getPackageName())));
    }
    SharedPreferences.Editor editor = viewActivity.ratePrefs.edit();
    editor.putBoolean("locked", true);
    // commit writes synchronously before the dialog closes, and its success result is not checked.
    editor.commit();
    currentDialog.dismiss();
  }
}
