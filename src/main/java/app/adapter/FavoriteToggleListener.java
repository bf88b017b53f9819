/*
 * Like-button handler for one HomeVideoAdapter row. It flips the video's favorite state in the
 * adapter's store and sets this holder's icon to match. It does not notify the adapter, so only
 * the icon of the holder it was built with changes.
 */
package app.adapter;

import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.R;

// Toggles favorite state for a home video item
public final class FavoriteToggleListener implements View.OnClickListener {

    public final HomeVideoAdapter adapter;
    public final int position;
    public final HomeVideoAdapter.HomeVideoViewHolder holder;

    public FavoriteToggleListener(HomeVideoAdapter adapter, int position, HomeVideoAdapter.HomeVideoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The store is keyed by the string form of the id; for example, id 42 is checked as "42".
        if (adapter.favoriteStore.isFavorite(String.valueOf(adapter.videos.get(position).getVideoId()))) {
            adapter.favoriteStore.removeFavorite(String.valueOf(adapter.videos.get(position).getVideoId()));
            holder.like.setImageResource(R.drawable.ic_icon_like_unselected);
        } else {
            holder.like.setImageResource(R.drawable.ic_icon_like_selected);
            // The saved entry holds the URL, thumbnail URL, view, download and liked values, and
            // the title, along with the id.
            adapter.favoriteStore.addFavorite(String.valueOf(adapter.videos.get(position).getVideoId()),
                    adapter.videos.get(position).getVideoUrl(), adapter.videos.get(position).getThumbUrl(),
                    adapter.videos.get(position).getView(), adapter.videos.get(position).getDownload(),
                    adapter.videos.get(position).getLiked(), adapter.videos.get(position).getVideoTitle());
        }
    }
}
