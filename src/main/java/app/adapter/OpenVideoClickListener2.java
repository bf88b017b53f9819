/*
 * Row click handler for a VideoListAdapter whose data comes from a Retrofit response. It casts its
 * callback to FavoriteResponseHolder to reach both the TrendingFragment and the response. It
 * copies the clicked video's fields from VideoListResponse into an Intent for ViewActivity. The
 * open counter is stored in the fragment's preferences, using the preference_file_key_VIDEO string
 * as the key.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;

import app.model.VideoListResponse;
import app.ui.FavoriteLaunchTask;
import app.ui.FavoriteResponseHolder;
import app.ui.TrendingFragment;

import retrofit2.Response;
import util.AdUtils;

// Opens the video screen; every third open (counted in preferences) is started with a delay
public final class OpenVideoClickListener2 implements View.OnClickListener {

    public final VideoListAdapter.VideoCallback callback;
    public final int position;

    public OpenVideoClickListener2(VideoListAdapter.VideoCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The callback must be a FavoriteResponseHolder; any other VideoListAdapter.VideoCallback
        // throws ClassCastException here.
        FavoriteResponseHolder responseHolder = (FavoriteResponseHolder) callback;
        TrendingFragment.FavoriteFragmentRef listCallback = responseHolder.value;
        Response response = responseHolder.response;
        Intent intent = new Intent(listCallback.fragment.getContext(), ViewActivity.class);
        // Each extra reads response.body() again; a null body or a position outside getVideos()
        // throws here, before anything is launched.
        intent.putExtra("VideoURl", ((VideoListResponse.VideoItem) ((VideoListResponse) response.body()).getVideos().get(position)).getVideoUrl());
        intent.putExtra("getDownload", ((VideoListResponse.VideoItem) ((VideoListResponse) response.body()).getVideos().get(position)).getDownload());
        intent.putExtra("getLiked", ((VideoListResponse.VideoItem) ((VideoListResponse) response.body()).getVideos().get(position)).getLiked());
        intent.putExtra("getThumbUrl", ((VideoListResponse.VideoItem) ((VideoListResponse) response.body()).getVideos().get(position)).getThumbUrl());
        // The id is passed as a string; for example, 42 becomes "42".
        intent.putExtra("getVideoID",
                String.valueOf(((VideoListResponse.VideoItem) ((VideoListResponse) response.body()).getVideos().get(position)).getVideoId()));
        intent.putExtra("getVideoTitle", ((VideoListResponse.VideoItem) ((VideoListResponse) response.body()).getVideos().get(position)).getVideoTitle());
        intent.putExtra("getView", ((VideoListResponse.VideoItem) ((VideoListResponse) response.body()).getVideos().get(position)).getView());
        // This screen always sends an empty getTag value.
        intent.putExtra("getTag", "");
        TrendingFragment fragment = listCallback.fragment;
        // A missing counter reads as 1. On the first click it reads 1, opens at once and saves 2.
        // The second click reads 2 and saves 3. The third reads 3, and since 3 % 3 == 0 the open
        // is delayed.
        int openCount = fragment.preferences.getInt(fragment.getString(R.string.preference_file_key_VIDEO), 1);
        if (openCount % 3 == 0) {
            // FavoriteLaunchTask is posted to run 1000 ms later with the same intent, on whatever
            // AdUtils.showDialog returns for the fragment's progress dialog.
            AdUtils.showDialog(listCallback.fragment.progressDialog).postDelayed(new FavoriteLaunchTask(listCallback, intent), 1000L);
        } else {
            listCallback.fragment.startActivity(intent);
        }
        // The counter is saved after every click, delayed or not. apply() writes asynchronously,
        // and the value has no upper bound.
        int nextCount = openCount + 1;
        TrendingFragment counterFragment = listCallback.fragment;
        counterFragment.preferencesEditor.putInt(counterFragment.getString(R.string.preference_file_key_VIDEO), nextCount).apply();
    }
}
