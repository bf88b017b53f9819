/*
 * The exit button of the rating dialog. It stores "locked" as false in ratePrefs, so
 * VideoCompletionListener offers the dialog again after the next video ends, and then cancels the
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;

public final class UnlockDialogClickListener
  implements View.OnClickListener
{
  public final ViewActivity activity;
  public final Dialog dialog;

  public UnlockDialogClickListener(ViewActivity activity, Dialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View view)
  {
    ViewActivity viewActivity = activity;
    Dialog currentDialog = dialog;
    SharedPreferences.Editor editor = viewActivity.ratePrefs.edit();
    editor.putBoolean("locked", false);
    editor.commit();
    // cancel runs any cancel listener on the dialog and then dismisses it.
    currentDialog.cancel();
  }
}
