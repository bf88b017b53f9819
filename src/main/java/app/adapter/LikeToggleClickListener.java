/*
 * Like toggle for a VideoItemAdapter row that reads the item through its getters. A video already
 * in adapter.likeStore is removed and its icon turns unselected. Any other video is saved with its
 * url, thumbnail, view and download counts, liked value and title, and its icon turns selected.
 * The item stays in the list, and the whole adapter is refreshed after either branch.
 */
package app.adapter;

import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.R;

public final class LikeToggleClickListener implements View.OnClickListener {
        public final VideoItemAdapter adapter;
        public final int position;
        public final VideoItemAdapter.VideoViewHolder holder;

        public LikeToggleClickListener(VideoItemAdapter adapter, int position, VideoItemAdapter.VideoViewHolder holder) {
            super();
            this.adapter = adapter;
            this.position = position;
            this.holder = holder;
        }

        @Override
        public final void onClick(View view) {
            // Ids are compared as strings, so lookup, add and remove all pass getVideoId through
            // String.valueOf.
            if (adapter.likeStore.isFavorite(String.valueOf(adapter.items.get(position).getVideoId()))) {
                adapter.likeStore.removeFavorite(String.valueOf(adapter.items.get(position).getVideoId()));
                holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            } else {


                adapter.likeStore.addFavorite(String.valueOf(adapter.items.get(position).getVideoId()), adapter.items.get(position).getVideoUrl(), adapter.items.get(position).getThumbUrl(), adapter.items.get(position).getView(), adapter.items.get(position).getDownload(), adapter.items.get(position).getLiked(), adapter.items.get(position).getVideoTitle());
                holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);


            }

            adapter.notifyDataSetChanged();

        }

    }
