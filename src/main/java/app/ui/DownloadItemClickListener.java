/*
 * Opens ViewActivity for the tapped download with the item's fields as extras. It uses a tap count
 * in shared preferences to decide whether an interstitial comes first; the other video listeners
 * share that count through the same key. Its delayed path posts DownloadLaunchTaskAlt, which
 * behaves like DownloadLaunchTask.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.adapter.HomeVideoAdapter2;

import util.AdUtils;

import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;

public final class DownloadItemClickListener implements HomeVideoAdapter2.OnItemClickListener {

    public final DownloadFragment value;

    public DownloadItemClickListener(DownloadFragment downloadFragment) {
        this.value = downloadFragment;
    }

    @Override
    public final void onItemClick(int position) {
        SharedPreferences pref = this.value.activity.getSharedPreferences(this.value.getString(R.string.preference_file_key_VIDEO), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();

        Intent intent = new Intent(value.getContext(), ViewActivity.class);
        // get(position) throws when position falls outside downloadList.
        intent.putExtra("VideoURl", this.value.downloadList.get(position).videoUrl);
        intent.putExtra("getDownload", this.value.downloadList.get(position).downloads);
        // Liked is fixed at "0" and tag at empty for every item.
        intent.putExtra("getLiked", "0");
        intent.putExtra("getThumbUrl", this.value.downloadList.get(position).thumbUrl);
        intent.putExtra("getVideoID", String.valueOf(this.value.downloadList.get(position).videoId));
        intent.putExtra("getVideoTitle", this.value.downloadList.get(position).title);
        intent.putExtra("getView", this.value.downloadList.get(position).views);
        intent.putExtra("getTag", "");
        // An unset count reads as 1, so taps read 1, 2, 3, and the third, sixth and every later
        // multiple of three take the delayed path.
        int openCount = pref.getInt(this.value.getString(R.string.preference_file_key_VIDEO), 1);
        // Every third open launches after a delay and shows the interstitial
        if (openCount % 3 == 0) {
            // After 1000 ms the task starts the activity, shows interstitialLoader if it is set,
            // and dismisses the dialog.
            AdUtils.showDialog(this.value.progressDialog).postDelayed(new DownloadLaunchTaskAlt(this.value, intent), 1000L);
        } else {
            this.value.startActivity(intent);
        }
        int nextCount = openCount + 1;
        // Stored after either branch; apply persists the value without blocking.
        edit.putInt(this.value.getString(R.string.preference_file_key_VIDEO), nextCount).apply();
    }

}
