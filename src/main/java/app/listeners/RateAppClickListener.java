package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click listener that opens the Google Play Store page of this app.  If no
 * activity can handle the first intent, the same page is tried once more.
 */
public final class RateAppClickListener implements View.OnClickListener {

    public final Activity activity;

    public RateAppClickListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * If the second startActivity also finds no handler, the ActivityNotFoundException propagates
     * to the caller.
     */
    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(
                "android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())
            );
            activity.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            StringBuilder sb = new StringBuilder();
            sb.append("https://play.google.com/store/apps/details?id=");
            sb.append(activity.getPackageName());
            String str = sb.toString();
            Intent intent2 = new Intent(
                "android.intent.action.VIEW",
                Uri.parse(str)
            );
            activity.startActivity(intent2);
        }
    }
}
