/*
 * Behaves like CollectionItemClickListener: it passes the tapped favourite's fields to
 * ViewActivity and reads and bumps the same shared tap count. Its delayed path posts
 * CollectionLaunchTaskAlt. Because the preference file and key come from one resource string, taps
 * here and in the other video lists advance a single counter.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.adapter.ListVideoAdapter;

import util.AdUtils;

import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;

public final class CollectionItemClickListenerAlt implements ListVideoAdapter.OnItemClickListener {

    public final FavouriteFragment value;

    public CollectionItemClickListenerAlt(FavouriteFragment favouriteFragment) {
        this.value = favouriteFragment;
    }

    @Override
    public final void onItemClick(int position) {
        SharedPreferences pref = this.value.activity.getSharedPreferences(this.value.getString(R.string.preference_file_key_VIDEO), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();

        Intent intent = new Intent(this.value.getContext(), ViewActivity.class);
        // get(position) throws when position falls outside favourites.
        intent.putExtra("VideoURl", this.value.favourites.get(position).videoUrl);
        intent.putExtra("getDownload", this.value.favourites.get(position).downloads);
        // These two extras are fixed for every item: liked is "0" and tag is empty.
        intent.putExtra("getLiked", "0");
        intent.putExtra("getThumbUrl", this.value.favourites.get(position).thumbUrl);
        intent.putExtra("getVideoID", String.valueOf(this.value.favourites.get(position).videoId));
        intent.putExtra("getVideoTitle", this.value.favourites.get(position).title);
        intent.putExtra("getView", this.value.favourites.get(position).views);
        intent.putExtra("getTag", "");
        // The count defaults to 1 when absent, so with counts 1 to 6 only counts 3 and 6 show the
        // dialog first.
        int openCount = pref.getInt(this.value.getString(R.string.preference_file_key_VIDEO), 1);
        // Every third open launches after a delay and shows the interstitial
        if (openCount % 3 == 0) {
            // After one second, CollectionLaunchTaskAlt starts the activity, shows adLoader if it
            // is set, and closes the dialog.
            AdUtils.showDialog(this.value.progressDialog).postDelayed(new CollectionLaunchTaskAlt(this.value, intent), 1000L);
        } else {
            this.value.startActivity(intent);
        }
        int nextCount = openCount + 1;
        // The increment happens on both branches and is persisted without blocking.
        edit.putInt(this.value.getString(R.string.preference_file_key_VIDEO), nextCount).apply();
    }

}
