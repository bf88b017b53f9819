/*
 * Reads and writes the favourites store through the activity's likeChecker, keyed by the video id
 * on screen.
 */
package app.listeners;

import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;

/**
 * Like icon of the video screen. Toggles the shown video in the favourites store and swaps the
 * icon to match.
 */
public final class LikeToggleClickListener implements View.OnClickListener {

    /**
     * Supplies the id, the row fields, likeChecker and likeIcon, all read at the moment of the
     * click.
     */
    public final ViewActivity activity;

    public LikeToggleClickListener(ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The stored state decides the direction. An id already saved is removed and the icon goes
        // back to ic_icon_like; otherwise the video is saved and the icon becomes
        // ic_icon_like_sel.
        if (activity.likeChecker.isFavorite(activity.videoId)) {
            activity.likeChecker.removeFavorite(activity.videoId);
            activity.likeIcon.setImageResource(R.drawable.ic_icon_like);
        } else {
            // Same field order as the list rows: id, video URL, thumb, views, downloads, liked and
            // title.
            activity.likeChecker.addFavorite(activity.videoId, activity.videoUrl, activity.thumbUrl, activity.viewCount, activity.downloadFlag, activity.likedFlag, activity.videoTitle);
            activity.likeIcon.setImageResource(R.drawable.ic_icon_like_sel);
        }
    }
}
