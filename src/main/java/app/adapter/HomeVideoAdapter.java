/*
 * Binds VideoListResponse.VideoItem entries to itemhome_video cards: a Glide thumbnail, the title,
 * the view and download texts, and a like icon drawn from a QuoteRepository created for this
 * adapter. Each bind attaches a FavoriteToggleListener to the like icon and a
 * PositionClickListener to the card, both carrying the bound position. A card click therefore
 * reaches the owner's OnItemClickListener as a plain index. A null list shows no rows.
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

import app.util.QuoteRepository;
import app.model.VideoListResponse;

public class HomeVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public List<VideoListResponse.VideoItem> videos;

    public Context context;
    /**
     * Created from the context in the constructor. It is asked on every bind whether the video is
     * a favorite, so the icon reflects the store as it was at bind time.
     */
    public QuoteRepository favoriteStore;
    public OnItemClickListener itemListener;


    public HomeVideoAdapter(Context context, List<VideoListResponse.VideoItem> videos, OnItemClickListener itemListener) {
        this.itemListener = itemListener;
        this.videos = videos;
        this.context = context;
        favoriteStore = new QuoteRepository(this.context);

    }

    @Override
    public int getItemCount() {
        // The null guard lets an adapter created before data arrives report zero rows instead of
        // throwing.
        if (null != videos)
            return videos.size();
        else
            return 0;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Here we inflate the corresponding
        // layout of the card
        View view = inflater.inflate(R.layout.itemhome_video,
                parent, false);

        return new HomeVideoViewHolder(view);
    }

    public class HomeVideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail, like;
        public TextView title, views, download;


        public HomeVideoViewHolder(View itemView) {
            super(itemView);

            this.thumbnail = itemView.findViewById(R.id.img_video_thumb);
            this.title = itemView.findViewById(R.id.txt_title);
            this.views = itemView.findViewById(R.id.txt_view_video);
            this.download = itemView.findViewById(R.id.txt_download);
            this.like = itemView.findViewById(R.id.img_like);


        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        // Keeps RecyclerView from reusing this holder for another position, so the per-position
        // listeners set below stay with their row. The cast that follows holds because
        // onCreateViewHolder only ever creates HomeVideoViewHolder.
        holder.setIsRecyclable(false);

        // Set the data to textview and imageview.
        HomeVideoViewHolder videoViewHolder = (HomeVideoViewHolder) holder;
        // Glide loads asynchronously, so the thumbnail may appear after the texts are set.
        Glide.with(context).load(videos.get(position).getThumbUrl()).into(videoViewHolder.thumbnail);

        videoViewHolder.title.setText(videos.get(position).getVideoTitle());
        videoViewHolder.views.setText(videos.get(position).getView());
        // Marks the title selected, which a TextView needs before a marquee ellipsize will scroll.
        videoViewHolder.title.setSelected(true);
        videoViewHolder.download.setText(videos.get(position).getDownload());
        // The store is keyed by strings, so the id goes through String.valueOf here and wherever
        // favorites are added or removed.
        if (favoriteStore.isFavorite(String.valueOf(videos.get(position).getVideoId())))
            videoViewHolder.like.setImageResource(R.drawable.ic_icon_like_selected);
        else
            videoViewHolder.like.setImageResource(R.drawable.ic_icon_like_unselected);
        videoViewHolder.like.setOnClickListener(new FavoriteToggleListener(this, position, videoViewHolder));

        videoViewHolder.itemView.setOnClickListener(new PositionClickListener(itemListener, position));

    }

    /**
     * Receives only the adapter position; the owner looks up the item itself.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);
    }


}
