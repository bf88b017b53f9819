/*
 * RecyclerView adapter that shows DownloadItem videos in the itemhome_video layout, with a
 * thumbnail, a title, view and download text, and a like button. Each bind reads the item's
 * favorite state from the QuoteRepository by videoId and sets the icon. It then attaches a
 * LikeClickListener to the like button and an ItemClickListener to the whole row. The
 * ItemClickListener passes the row position to the caller's OnItemClickListener, so opening a
 * video is left to the caller.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calrelio.application.full_screen_video_status_quotes.R;

import java.util.List;

import app.model.DownloadItem;
import app.util.QuoteRepository;

public class HomeVideoAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Handles like status and open video actions for the home list.
    public QuoteRepository likeStore;
    public Context context;
    public List<DownloadItem> items;
    public OnItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.itemhome_video, parent, false));
    }
    /**
     * Callback for whole-row taps; it receives the adapter position captured at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The list is kept by reference, so later changes to it show up in getItemCount() and in
     * binding.
     */
    public HomeVideoAdapter2(Context context, List<DownloadItem> model, QuoteRepository likeStore, OnItemClickListener listener) {
        this.likeStore = likeStore;
        this.context = context;
        this.items = model;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder is marked non-recyclable, so it is not handed to another row along with
        // listeners that captured this position.
        holder.setIsRecyclable(false);
        final VideoViewHolder holder_V = ((VideoViewHolder) holder);
        // Favorite state is looked up on every bind, so after a notifyDataSetChanged() the icon
        // follows the current store contents.
        if (likeStore.isFavorite(items.get(position).videoId)) {
            holder_V.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            holder_V.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
            likeStore.removeFavorite(items.get(position).videoId);
        }

        holder_V.likeButton.setOnClickListener(new LikeClickListener(this, position, holder_V));

        Glide.with(context).load(items.get(position).thumbUrl).into(holder_V.thumbnail);
        holder_V.titleText.setText(items.get(position).title);
        // setSelected(true) is what lets a TextView scroll its text when its layout uses marquee
        // ellipsizing.
        holder_V.titleText.setSelected(true);

        holder_V.viewsText.setText(items.get(position).views);
        holder_V.downloadText.setText(items.get(position).downloads);

        // The listener keeps the position from this bind; it reports that number even if the list
        // changes before the next rebind.
        holder_V.itemView.setOnClickListener(new ItemClickListener(listener, position));
    }

    @Override
    public int getItemCount() {
        // There is no null check, so a null list given to the constructor makes this call throw.
        return this.items.size();
    }

    /**
     * Holds the views of one itemhome_video row, looked up once when the holder is created.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail, likeButton;
        public TextView titleText, viewsText, downloadText;

        public VideoViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.img_video_thumb);
            titleText = view.findViewById(R.id.txt_title);
            viewsText = view.findViewById(R.id.txt_view_video);
            downloadText = view.findViewById(R.id.txt_download);
            likeButton = view.findViewById(R.id.img_like);
        }
    }
}
