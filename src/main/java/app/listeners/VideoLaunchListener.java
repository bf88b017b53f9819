/*
 * Opens ViewActivity for the tapped video of the feed filled by MainFeedCallback. The listener
 * keeps the raw Retrofit response and, on a tap, takes the item at the given position and copies
 * its URL, download, liked, thumbnail, id, title and view fields into intent extras. It then
 * starts the activity from the owner's activity.
 */
package app.listeners;

import android.content.Intent;

import app.adapter.HomeVideoAdapter;
import app.model.ApiResponse;
import app.model.VideoListResponse;

import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;

import retrofit2.Response;

/**
 * Handles clicks on video items of the list filled by {@link MainFeedCallback}.
 * When the user taps a video, this listener builds an intent containing the
 * video’s metadata and launches the {@link ViewActivity}.
 */
public final class VideoLaunchListener implements HomeVideoAdapter.OnItemClickListener {

    public final MainFeedCallback owner;
    /**
     * Untyped response whose body is cast to ApiResponse at click time; its items must be
     * VideoListResponse.VideoItem instances or the casts fail.
     */
    public final Response response;

    public VideoLaunchListener(MainFeedCallback owner, Response response) {

        this.owner = owner;
        this.response = response;

    }


    @Override
    public void onItemClick(int position) {
        // The intent is built against the application context but started from the owner's
        // activity.
        Intent intent1 = new Intent(owner.activity.getApplicationContext(), ViewActivity.class);
        intent1.putExtra("VideoURl", ((VideoListResponse.VideoItem) ((ApiResponse) response.body()).getVideos().get(position)).getVideoUrl());
        intent1.putExtra("getDownload", ((VideoListResponse.VideoItem) ((ApiResponse) response.body()).getVideos().get(position)).getDownload());
        intent1.putExtra("getLiked", ((VideoListResponse.VideoItem) ((ApiResponse) response.body()).getVideos().get(position)).getLiked());
        intent1.putExtra("getThumbUrl", ((VideoListResponse.VideoItem) ((ApiResponse) response.body()).getVideos().get(position)).getThumbUrl());
        // The numeric id is sent through String.valueOf, so the receiver reads it as a String.
        intent1.putExtra("getVideoID", String.valueOf(((VideoListResponse.VideoItem) ((ApiResponse) response.body()).getVideos().get(position)).getVideoId()));
        intent1.putExtra("getVideoTitle", ((VideoListResponse.VideoItem) ((ApiResponse) response.body()).getVideos().get(position)).getVideoTitle());
        intent1.putExtra("getView", ((VideoListResponse.VideoItem) ((ApiResponse) response.body()).getVideos().get(position)).getView());
        intent1.putExtra("getTag", "");
        owner.activity.startActivity(intent1);
    }
}
