/*
 * RecyclerView adapter for VideoListResponse.VideoItem entries in the itemhome_video layout. It
 * builds its own QuoteRepository from the context and looks up each item's favorite state by the
 * string form of its video id. It attaches a LikeToggleClickListener to the like button and an
 * OpenVideoClickListener to the row, which gets the caller's listener and the position. Unlike the
 * other video adapters here, it accepts a null list.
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

import app.model.VideoListResponse;
import app.util.QuoteRepository;

public class VideoItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Handles like status and open video actions for the video list.
    public QuoteRepository likeStore;
    public Context context;
    public List<VideoListResponse.VideoItem> items;
    public OnItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.itemhome_video, parent, false));
    }
    /**
     * Declares no methods; it is only the type handed on to OpenVideoClickListener.
     */
    public interface OnItemClickListener {
    }

    public VideoItemAdapter(Context context, List<VideoListResponse.VideoItem> model, OnItemClickListener listener) {
        this.listener = listener;
        this.context = context;

        if(this.items != null){
            this.items.clear();
        }
        // The caller's list is stored by reference, not copied. It may be null, which
        // getItemCount() allows for.
        this.items = model;
        // The repository is created here from the context rather than passed in by the caller.
        likeStore = new QuoteRepository(context);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        final VideoViewHolder holder_V = ((VideoViewHolder) holder);
        // String.valueOf turns whatever getVideoId returns into the store key; for example, 42 is
        // looked up as "42".
        if (likeStore.isFavorite(String.valueOf(items.get(position).getVideoId()))) {
            holder_V.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        } else {
            // A non-favorite only gets the unselected icon; nothing is removed from the store on
            // bind.
            holder_V.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);
        }

        Glide.with(context).load(items.get(position).getThumbUrl()).into(holder_V.thumbnail);
        holder_V.titleText.setText(items.get(position).getVideoTitle());


        holder_V.viewsText.setText(items.get(position).getView());
        holder_V.downloadText.setText(items.get(position).getDownload());



        holder_V.likeButton.setOnClickListener(new LikeToggleClickListener(this, position, holder_V));
        // The row listener receives the caller's listener and the position captured at this bind.
        holder_V.itemView.setOnClickListener(new OpenVideoClickListener(listener, position));
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder never runs items.get() on it.
        int count = 0;
        if(this.items != null){
            count = this.items.size();
        }
        return count;
    }

    /**
     * Holds the views of one itemhome_video row, found once at creation.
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
