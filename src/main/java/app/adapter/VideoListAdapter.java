/*
 * Binds VideoListResponse.VideoItem entries to itemhome_video cards: a Glide thumbnail, the title,
 * the view and download texts, and a like icon set from a QuoteRepository built from the context.
 * Each bind attaches FavoriteClickListener2 to the like icon and OpenVideoClickListener2 to the
 * card, both carrying the bound position. The VideoCallback given to the constructor is passed to
 * OpenVideoClickListener2 unchanged. A null list gives zero rows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calrelio.application.full_screen_video_status_quotes.R;

import java.util.List;

import app.util.QuoteRepository;
import app.model.VideoListResponse;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public List<VideoListResponse.VideoItem> videos;
    /**
     * Created once per adapter from the activity context and queried on every bind.
     */
    public QuoteRepository favoriteStore;
    public Context context;
    public VideoCallback listener;

    /**
     * This type declares no methods. The listener is only handed on to OpenVideoClickListener2.
     */
    public interface VideoCallback {

    }




    public VideoListAdapter(FragmentActivity context, List<VideoListResponse.VideoItem> videos, VideoCallback  callback) {

        this.context = context;
        this.videos = videos;
        favoriteStore = new QuoteRepository(this.context);

        this.listener = callback;
    }

    @Override
    public int getItemCount() {
        // The null check lets the adapter be built before the list is loaded.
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

        return new VideoListAdapter.VideoViewHolder(view);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {


        public ImageView thumbnail, likeButton;
        public TextView titleText, viewsText, downloadText;

        public VideoViewHolder(View itemView) {
            super(itemView);

            this.thumbnail = itemView.findViewById(R.id.img_video_thumb);
            this.titleText = itemView.findViewById(R.id.txt_title);
            this.viewsText = itemView.findViewById(R.id.txt_view_video);
            this.downloadText = itemView.findViewById(R.id.txt_download);
            this.likeButton = itemView.findViewById(R.id.img_like);


        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 final int position) {
        // Keeps this holder out of the recycle pool, so the position-bound listeners set below are
        // never carried over to another item.
        holder.setIsRecyclable(false);


        // The cast holds because onCreateViewHolder returns only VideoViewHolder.
        final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        Glide.with(context).load(videos.get(position).getThumbUrl()).into(videoViewHolder.thumbnail);

        videoViewHolder.titleText.setText(videos.get(position).getVideoTitle());
        videoViewHolder.viewsText.setText(videos.get(position).getView());
        videoViewHolder.titleText.setSelected(true);
        videoViewHolder.downloadText.setText(videos.get(position).getDownload());
        // Attaching the listener before the icon is chosen is harmless, because a click can only
        // arrive after binding returns.
        videoViewHolder.likeButton.setOnClickListener(new FavoriteClickListener2(this, position, videoViewHolder));

        // The icon state is read from the store at bind time, so after a toggle the row shows the
        // new state once it is rebound.
        if (favoriteStore.isFavorite(String.valueOf(videos.get(position).getVideoId())))
            videoViewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_selected);
        else
            videoViewHolder.likeButton.setImageResource(R.drawable.ic_icon_like_unselected);


        // A card click goes through OpenVideoClickListener2 with the constructor's callback and
        // the bound position.
        videoViewHolder.itemView.setOnClickListener(new OpenVideoClickListener2(listener, position));


    }


}
