package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.activity.HomeActivity;

/**
 * Click listener that opens the Google Play Store page of this app.  If no
 * activity can handle the first intent, the same page is tried once more.
 */
public final class RateAppClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public RateAppClickListener(HomeActivity activity) {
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
