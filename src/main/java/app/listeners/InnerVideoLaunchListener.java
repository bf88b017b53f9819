/*
 * Turns a tap on a row of the video list into a ViewActivity launch. The Retrofit response stored
 * at construction is read again at click time, and the item at the tapped position supplies every
 * extra. The owner callback's parent activity provides both the application context and the
 * startActivity call.
 */
package app.listeners;

import android.content.Intent;

import app.adapter.HomeVideoAdapter;
import app.model.ApiResponse;
import app.model.VideoListResponse;

import com.calrelio.application.full_screen_video_status_quotes.activity.Video_Main_Activity;
import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;

import retrofit2.Response;

/**
 * Handles clicks on video items of the list filled by the video callback of
 * {@link Video_Main_Activity}.  Launches {@link ViewActivity} with the chosen
 * item's data, like {@link VideoLaunchListener}.
 */
public final class InnerVideoLaunchListener implements HomeVideoAdapter.OnItemClickListener {

    public final Video_Main_Activity.VideoLoader.VideoCallback owner;
    /**
     * Raw, untyped response kept from the callback. Its body is cast to ApiResponse on each click
     * and its items to VideoListResponse.VideoItem, so the body must have that shape or the casts
     * fail.
     */
    public final Response response;

    public InnerVideoLaunchListener(Video_Main_Activity.VideoLoader.VideoCallback owner, Response response) {

        this.owner = owner;
        this.response = response;

    }

    @Override
    public void onItemClick(int position) {
        Intent intent1 = new Intent(owner.parent.activity.getApplicationContext(), ViewActivity.class);
        // Each extra re-reads body().getVideos().get(position), so the position must lie inside
        // the list or get throws.
        intent1.putExtra("VideoURl", ((VideoListResponse.VideoItem) ((ApiResponse) response.body()).getVideos().get(position)).getVideoUrl());
        intent1.putExtra("getDownload", ((VideoListResponse.VideoItem) ((ApiResponse) response.body()).getVideos().get(position)).getDownload());
        intent1.putExtra("getLiked", ((VideoListResponse.VideoItem) ((ApiResponse) response.body()).getVideos().get(position)).getLiked());
        intent1.putExtra("getThumbUrl", ((VideoListResponse.VideoItem) ((ApiResponse) response.body()).getVideos().get(position)).getThumbUrl());
        // The id is converted with String.valueOf so the receiver reads it as a String, and getTag
        // is always sent as an empty string.
        intent1.putExtra("getVideoID", String.valueOf(((VideoListResponse.VideoItem) ((ApiResponse) response.body()).getVideos().get(position)).getVideoId()));
        intent1.putExtra("getVideoTitle", ((VideoListResponse.VideoItem) ((ApiResponse) response.body()).getVideos().get(position)).getVideoTitle());
        intent1.putExtra("getView", ((VideoListResponse.VideoItem) ((ApiResponse) response.body()).getVideos().get(position)).getView());
        intent1.putExtra("getTag", "");
        owner.parent.activity.startActivity(intent1);
    }
}
