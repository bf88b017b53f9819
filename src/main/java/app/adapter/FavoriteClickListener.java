/*
 * Click handler for the like button in a ListVideoAdapter row. It toggles the row's video in
 * adapter.likeStore, keyed by the video id as a string. Unliking also drops the row from
 * adapter.items and redraws the whole list, so that list acts as a favorites list. Liking only
 * saves the item's fields and switches the icon.
 */
package app.adapter;

import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.R;

public final class FavoriteClickListener implements View.OnClickListener {
        public final ListVideoAdapter adapter;
        /**
         * Row index captured at bind time. Every lookup in onClick uses it, so it must still point
         * at the same item when the click arrives.
         */
        public final int position;
        public final ListVideoAdapter.VideoViewHolder holder;

        public FavoriteClickListener(ListVideoAdapter adapter, int position, ListVideoAdapter.VideoViewHolder holder) {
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
                adapter.items.remove(position);
                adapter.notifyDataSetChanged();

            } else {


                // This branch changes neither the list nor the adapter; only this holder's icon
                // changes.
                adapter.likeStore.addFavorite(String.valueOf(adapter.items.get(position).videoId), adapter.items.get(position).videoUrl, adapter.items.get(position).thumbUrl, adapter.items.get(position).views, adapter.items.get(position).downloads, adapter.items.get(position).liked, adapter.items.get(position).title);
                holder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);


            }


        }

    }
