/*
 * Like-button handler for one VideoListAdapter row. It checks the adapter's favorite store by the
 * video id as a string, then either removes or adds the favorite. It swaps the row's like icon to
 * match and redraws the list.
 */
package app.adapter;

import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.R;

// Toggles favorite status for video item
public final class FavoriteClickListener2 implements View.OnClickListener {

    public final VideoListAdapter adapter;
    public final int position;
    public final VideoListAdapter.VideoViewHolder holder;

    public FavoriteClickListener2(VideoListAdapter adapter, int position, VideoListAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The string form of the video id is the store key, used for the check, the removal and
        // the addition; for example, id 42 is looked up as "42".
        if (adapter.favoriteStore.isFavorite(String.valueOf(adapter.videos.get(position).getVideoId()))) {
            adapter.favoriteStore.removeFavorite(String.valueOf(adapter.videos.get(position).getVideoId()));
            holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            adapter.favoriteStore.removeFavorite(String.valueOf(adapter.videos.get(position).getVideoId()));
        } else {
            // Besides the id, the entry saves the video URL, thumbnail URL, view, download and
            // liked values, and the title.
            adapter.favoriteStore.addFavorite(String.valueOf(adapter.videos.get(position).getVideoId()),
                    adapter.videos.get(position).getVideoUrl(), adapter.videos.get(position).getThumbUrl(),
                    adapter.videos.get(position).getView(), adapter.videos.get(position).getDownload(),
                    adapter.videos.get(position).getLiked(), adapter.videos.get(position).getVideoTitle());
            holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        }
        // notifyDataSetChanged() rebinds every row, not only this position.
        adapter.notifyDataSetChanged();
    }
}
