/*
 * RecyclerView adapter for a list of Meme images that also keeps interstitial ads for when an
 * image is opened. The constructor starts loading a Google Mobile Ads interstitial into adLoader
 * and creates a Facebook interstitial as a fallback. If the Google load fails, the Facebook ad is
 * loaded through AdUtils.loadAd. When a shown Google ad is dismissed, InterstitialAdCallback calls
 * loadAd() again so the next one is ready. Each bind loads the image with Glide and gives an
 * ImageOpenClickListener the shared preferences, an editor and the position.
 */
package app.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.bumptech.glide.Glide;
import com.calrelio.application.full_screen_video_status_quotes.R;

import java.util.ArrayList;

import app.model.Meme;
import util.AdUtils;

public class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    public ProgressDialog progressDialog;
    /**
     * The loaded Google interstitial; it is null before the first load finishes and after a failed
     * load.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adLoader;

    public Activity activity;
    public InterstitialAdListener adListener;
    public ArrayList<Meme> items;
    /**
     * Facebook interstitial loaded when the Google ad fails to load, and shown when a Google ad
     * fails to show.
     */
    public InterstitialAd interstitialAd;

    public ImageListAdapter(Activity activity, ArrayList<Meme> list) {
        inflater = LayoutInflater.from(activity);
        items = list;
        this.activity = activity;
        loadAd();

        InterstitialAd interstitialAd;
        interstitialAd = new InterstitialAd(this.activity, this.activity.getString(R.string.T_Home_interstitialAd));

        this.adListener = new EmptyInterstitialAdListener(this);
        this.interstitialAd = interstitialAd;
    }

    /**
     * The result arrives asynchronously in one of the two callbacks below, so adLoader keeps its
     * old value until one of them runs.
     */
    public final void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, activity.getString(R.string.Google_Interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure the Facebook interstitial is loaded with the do-nothing listener, and
                // adLoader is cleared so no stale Google ad remains.
                AdUtils.loadAd(interstitialAd.buildLoadAdConfig(), adListener, interstitialAd);
                adLoader = null;
            }
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                adLoader = ad;
                // The content callback reloads after the ad is dismissed and switches to the
                // Facebook ad if showing fails.
                adLoader.setFullScreenContentCallback(new InterstitialAdCallback(ImageListAdapter.this));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // There is one view type, so onCreateViewHolder always builds an ImageViewHolder.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        String url;
        if (holder instanceof ImageViewHolder) {
            SharedPreferences preferences = activity.getSharedPreferences(activity.getString(R.string.preference_file_key_VIDEO), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // Each bind creates a new dialog and overwrites the field, so the field holds the
            // dialog from the most recent bind.
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Show Ads...");


            ImageViewHolder img_holder = (ImageViewHolder) holder;
            url = items.get(position).getImageUrl();
            // Null, empty and the text "null" in any case all count as no image. For example,
            // "NULL" skips Glide, and the thumbnail keeps whatever it showed before.
            if (url == null || url.equalsIgnoreCase("") || url.equalsIgnoreCase("null")) {
                url = "";
            }
            if (!url.equals("")) {
                Glide.with(activity).load(url).into(img_holder.thumbnail);
            }
            // The click listener receives the preferences, this editor and the position captured
            // at this bind.
            img_holder.container.setOnClickListener(new ImageOpenClickListener(this,preferences, position, editor));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.row_image_list, parent, false));
    }

    @Override
    public int getItemCount() {
        // There is no null check; the list given to the constructor must not be null.
        return items.size();
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public LinearLayout container;

        public ImageViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.ivVideoImage);
            container = itemView.findViewById(R.id.llMainView);
        }
    }
}
