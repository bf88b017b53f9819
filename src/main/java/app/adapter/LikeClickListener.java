/*
 * Like toggle for a HomeVideoAdapter2 row. If the video id is already a favorite in
 * adapter.likeStore, it is removed and the icon shows unselected. Otherwise the item's url,
 * thumbnail, counters, liked value and title are saved and the icon shows selected. The row stays
 * in adapter.items either way.
 */
package app.adapter;

import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.R;

public final class LikeClickListener implements View.OnClickListener {
        public final HomeVideoAdapter2 adapter;
        /**
         * Position fixed at bind time; every item lookup in onClick indexes adapter.items with it.
         */
        public final int position;
        public final HomeVideoAdapter2.VideoViewHolder holder;

        public LikeClickListener(HomeVideoAdapter2 adapter, int position, HomeVideoAdapter2.VideoViewHolder holder) {
            super();
            this.adapter = adapter;
            this.position = position;
            this.holder = holder;
        }

        @Override
        public final void onClick(View view) {
            if (adapter.likeStore.isFavorite(String.valueOf(adapter.items.get(position).videoId))) {
                adapter.likeStore.removeFavorite(String.valueOf(adapter.items.get(position).videoId));
                holder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
                adapter.likeStore.removeFavorite(String.valueOf(adapter.items.get(position).videoId));
            } else {


                adapter.likeStore.addFavorite(String.valueOf(adapter.items.get(position).videoId), adapter.items.get(position).videoUrl, adapter.items.get(position).thumbUrl, adapter.items.get(position).views, adapter.items.get(position).downloads, adapter.items.get(position).liked, adapter.items.get(position).title);
                holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);


            }

            // Runs after both branches, so the whole list is rebound, not only this row.
            adapter.notifyDataSetChanged();

        }

    }
