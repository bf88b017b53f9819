/*
 * Builds a dialog with no title bar from the rateus layout on every call and wires its two rows.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import app.listeners.RateAppClickListener;
import com.calrelio.application.full_screen_video_status_quotes.R;

/**
 * The rate-us dialog shown when the home screen's back key is pressed: rate opens the app's store
 * page, exit leaves the app.
 */
public class RateUsHelper {
    public final Activity activity;

    public RateUsHelper(Activity activity) {
        this.activity = activity;
    }

    public void showRateUsDialog() {
        final Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Dialog_MinWidth);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rateus);
        dialog.findViewById(R.id.lout_rate_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the click is handed on, so the dialog is not left open behind
                // the store page.
                dialog.dismiss();
                new RateAppClickListener(activity).onClick(view);
            }
        });
        dialog.findViewById(R.id.lout_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Dismissed first; finishAffinity then closes this activity and the ones below it
                // in the task that share its affinity.
                activity.finishAffinity();
            }
        });
        dialog.show();
    }
}
