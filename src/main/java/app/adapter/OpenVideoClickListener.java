/*
 * Opens ViewActivity for a video tapped in a VideoItemAdapter and sends the item's url, counts,
 * thumbnail, id, title, view, category and a fixed tag as extras. The callback is treated as a
 * StatusResponseHolder: its value2 holds the Retrofit response the list came from, its value leads
 * to the HomeFragment, and the position indexes that response's video list. A tap counter in
 * private SharedPreferences decides whether the screen opens at once or after a one-second
 * progress dialog through StatusLaunchTask.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;

import app.model.VideoListResponse;
import app.ui.HomeFragment;
import app.ui.StatusLaunchTask;
import app.ui.StatusResponseHolder;
import util.AdUtils;

import retrofit2.Response;

public final class OpenVideoClickListener implements View.OnClickListener {
        public final VideoItemAdapter.OnItemClickListener callback;
        public final int position;

        public OpenVideoClickListener(VideoItemAdapter.OnItemClickListener callback, int position) {
            super();
            this.callback = callback;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            // This listener works only when the callback is a StatusResponseHolder; any other type
            // throws ClassCastException here.
            StatusResponseHolder holder = (StatusResponseHolder) callback;
            Response response = holder.value2;
            HomeFragment fragment = holder.value.fragment;

            // The same string resource names both the preference file and the counter key inside
            // it.
            SharedPreferences sharedPreferences = fragment.activity.getSharedPreferences(fragment.getString(R.string.preference_file_key_VIDEO), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intent i = new Intent(fragment.activity, ViewActivity.class);
            i.putExtra("pos", position);
            i.putExtra("VideoURl", ((VideoListResponse) response.body()).getVideos().get(position).getVideoUrl());
            i.putExtra("getDownload", ((VideoListResponse) response.body()).getVideos().get(position).getDownload());
            i.putExtra("getLiked", ((VideoListResponse) response.body()).getVideos().get(position).getLiked());
            i.putExtra("getThumbUrl", ((VideoListResponse) response.body()).getVideos().get(position).getThumbUrl());
            // The id is sent as a String, so the receiving screen must read it with
            // getStringExtra.
            i.putExtra("getVideoID", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getVideoId()));
            i.putExtra("getVideoTitle", ((VideoListResponse) response.body()).getVideos().get(position).getVideoTitle());
            i.putExtra("getView", ((VideoListResponse) response.body()).getVideos().get(position).getView());
            i.putExtra("getCategoey", ((VideoListResponse) response.body()).getVideos().get(position).getCategory());
            // The tag is a fixed value and is not taken from the item.
            i.putExtra("getTag", "love");

            // The default here is 1. On a fresh start, taps with counts 1 and 2 open directly, and
            // the third tap (count 3) goes through the dialog, as does every third tap after that.
            int count = sharedPreferences.getInt(fragment.getString(R.string.preference_file_key_VIDEO), 1);
            if (count % 3 == 0) {
                AdUtils.showDialog(fragment.progressDialog).postDelayed(new StatusLaunchTask(holder.value, i), 1000L);
            } else
                fragment.startActivity(i);

            // Bumped after both paths. apply writes the new value asynchronously.
            count++;

            editor.putInt(fragment.getString(R.string.preference_file_key_VIDEO), count).apply();

        }


    }
