/*
 * Binds a list of quote categories to clickable cards, each showing the category name and a
 * white-tinted icon picked by exact name. A click counter in SharedPreferences is shared by every
 * row and decides whether a tap opens ImageListActivity at once or first shows a progress dialog
 * and posts OpenImageListRunnable. Creating the adapter starts a Google interstitial load. If that
 * load fails, the Facebook interstitial built in the constructor is passed to AdUtils.loadAd with
 * a NoOpAdListener. InterstitialCallback starts a new Google load each time a shown ad is
 * dismissed.
 */
package app.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.ImageListActivity;

import java.util.ArrayList;

import app.model.QuoteCategory;
import util.AdUtils;

public class CategoryAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list that getItemCount and the click handler index directly, so it must be non-null
     * and the positions captured by listeners must still be in range when clicked.
     */
    public ArrayList<QuoteCategory> categories;
    public Activity activity;
    public LayoutInflater inflater;
    /**
     * Dialog used by the ad path of a click; it is replaced by a new dialog on every bind, so a
     * click shows the one made by the most recent bind, not one tied to its own row.
     */
    public ProgressDialog progressDialog;
    /**
     * Facebook interstitial, built in the constructor and passed to AdUtils.loadAd only from
     * InterstitialLoadCallback.onAdFailedToLoad.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAdListener adListener;
    /**
     * Holds the last Google interstitial that loaded, or null after a failed load; written only by
     * InterstitialLoadCallback.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialLoader;

    @Override
    public int getItemViewType(int i) {
        // A single view type, so every holder comes from onCreateViewHolder as a
        // CategoryViewHolder.
        return 0;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public CategoryAdapter2(Activity activity, ArrayList<QuoteCategory> arrayList) {
        this.inflater = LayoutInflater.from(activity);
        this.categories = arrayList;
        this.activity = activity;
        // The load starts before interstitialAd and adListener are assigned below, and its failure
        // callback reads both fields.
        loadInterstitial();
        this.interstitialAd = new InterstitialAd(this.activity, this.activity.getString(R.string.S_Home_interstitialAd));
        this.adListener = new NoOpAdListener(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the row_quite layout, and the holder looks up its card, title and icon
        // once when it is created.
        return new CategoryViewHolder(this.inflater.inflate(R.layout.row_quite, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof CategoryViewHolder) {
            // The preference_file_key string is both the file name and the int key of the click
            // counter read and written in CategoryClickListener.
            SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // The entry at the bind position must have a non-null name, since equals is called on
            // getName() below.
            QuoteCategory quoteCategory = this.categories.get(i);
            CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
            this.progressDialog = new ProgressDialog(this.activity);
            this.progressDialog.setMessage("Show Ads...");
            String content = quoteCategory.getContent();
            // Null, an empty string and the text null in any letter case all count as empty, so a
            // category whose content is NULL is shown blank.
            if (content == null || content.equalsIgnoreCase("") || content.equalsIgnoreCase("null")) {
                content = "";
            }
            // Rows with empty content get no icon, title or click listener; a recycled holder's
            // views are cleared.
            if (!content.equals("")) {
                // Names match exactly and case-sensitively. An unlisted name gets no icon.
                // Happiness and Smile share ic_smile.
                if (quoteCategory.getName().equals("Angry")) {
                    holder.iconImage.setImageResource(R.drawable.ic_angry);
                } else if (quoteCategory.getName().equals("Alone")) {
                    holder.iconImage.setImageResource(R.drawable.ic_alone);
                } else if (quoteCategory.getName().equals("Anniversary")) {
                    holder.iconImage.setImageResource(R.drawable.ic_anniversary);
                } else if (quoteCategory.getName().equals("Attitude")) {
                    holder.iconImage.setImageResource(R.drawable.ic_attitude);
                } else if (quoteCategory.getName().equals("Birthday")) {
                    holder.iconImage.setImageResource(R.drawable.ic_birthday);
                } else if (quoteCategory.getName().equals("Christian")) {
                    holder.iconImage.setImageResource(R.drawable.ic_christian);
                } else if (quoteCategory.getName().equals("Cute")) {
                    holder.iconImage.setImageResource(R.drawable.ic_cute);
                } else if (quoteCategory.getName().equals("Dating")) {
                    holder.iconImage.setImageResource(R.drawable.ic_dating);
                } else if (quoteCategory.getName().equals("Fitness")) {
                    holder.iconImage.setImageResource(R.drawable.ic_fitness);
                } else if (quoteCategory.getName().equals("Flirt")) {
                    holder.iconImage.setImageResource(R.drawable.ic_flirt);
                } else if (quoteCategory.getName().equals("Friendship")) {
                    holder.iconImage.setImageResource(R.drawable.ic_friend);
                } else if (quoteCategory.getName().equals("Funny")) {
                    holder.iconImage.setImageResource(R.drawable.ic_funny);
                } else if (quoteCategory.getName().equals("Good Morning")) {
                    holder.iconImage.setImageResource(R.drawable.ic_good_morning);
                } else if (quoteCategory.getName().equals("Good Night")) {
                    holder.iconImage.setImageResource(R.drawable.ic_good_night);
                } else if (quoteCategory.getName().equals("Happiness")) {
                    holder.iconImage.setImageResource(R.drawable.ic_smile);
                } else if (quoteCategory.getName().equals("Hurt")) {
                    holder.iconImage.setImageResource(R.drawable.ic_hurt);
                } else if (quoteCategory.getName().equals("Love")) {
                    holder.iconImage.setImageResource(R.drawable.ic_love);
                } else if (quoteCategory.getName().equals("Inspirational")) {
                    holder.iconImage.setImageResource(R.drawable.ic_inspirational);
                } else if (quoteCategory.getName().equals("Life")) {
                    holder.iconImage.setImageResource(R.drawable.ic_life);
                } else if (quoteCategory.getName().equals("Positive")) {
                    holder.iconImage.setImageResource(R.drawable.ic_positive);
                } else if (quoteCategory.getName().equals("Relationship")) {
                    holder.iconImage.setImageResource(R.drawable.ic_relationship);
                } else if (quoteCategory.getName().equals("Sad")) {
                    holder.iconImage.setImageResource(R.drawable.ic_sad);
                } else if (quoteCategory.getName().equals("Smile")) {
                    holder.iconImage.setImageResource(R.drawable.ic_smile);
                } else if (quoteCategory.getName().equals("Success")) {
                    holder.iconImage.setImageResource(R.drawable.ic_success);
                } else if (quoteCategory.getName().equals("Travel")) {
                    holder.iconImage.setImageResource(R.drawable.ic_travel);
                } else if (quoteCategory.getName().equals("Wisdom")) {
                    holder.iconImage.setImageResource(R.drawable.ic_wishes);
                } else {
                    holder.iconImage.setImageDrawable(null);
                }
                holder.titleText.setText(quoteCategory.getName());
                // SRC_IN draws the icon's shape in white, replacing the drawable's own colours.
                holder.iconImage.setColorFilter(ContextCompat.getColor(this.activity, R.color.white), PorterDuff.Mode.SRC_IN);
                // A new listener is made on each bind and captures the bind-time position i, this
                // holder, and the shared preferences and editor.
                holder.cardView.setOnClickListener(new CategoryClickListener(this, sharedPreferences, edit, i, holder));
            } else {
                holder.iconImage.setImageDrawable(null);
                holder.titleText.setText("");
                holder.cardView.setOnClickListener(null);
            }
        }
    }

    // Every second click shows an ad first; the others open the category directly.
    class CategoryClickListener implements View.OnClickListener {
        final CategoryAdapter2 adapter;
        final SharedPreferences sharedPreferences;
        final SharedPreferences.Editor editor;
        /**
         * Bind-time row index, used as-is at click time to look up the category's name and id.
         */
        final int position;
        final CategoryViewHolder holder;

        CategoryClickListener(CategoryAdapter2 categoryAdapter2, SharedPreferences sharedPreferences, SharedPreferences.Editor editor, int position, CategoryViewHolder holder) {
            this.adapter = categoryAdapter2;
            this.sharedPreferences = sharedPreferences;
            this.editor = editor;
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // Counter parity picks the path. Counts 0, 2, 4 show the progress dialog and hand the
            // holder and position to OpenImageListRunnable after 1000 ms. Counts 1, 3, 5 open
            // ImageListActivity at once.
            int i = this.sharedPreferences.getInt(this.adapter.activity.getString(R.string.preference_file_key), 0);
            // The counter is global across rows and app sessions. With a stored value of 6, a tap
            // on any card takes the dialog path and stores 7. The next tap anywhere opens directly
            // and stores 8.
            if (i % 2 == 0) {
                AdUtils.showDialog(this.adapter.progressDialog).postDelayed(new OpenImageListRunnable(this.holder, this.position), 1000);
            } else {
                // The category's name and id go into the started ImageListActivity as the name and
                // id extras.
                this.adapter.activity.startActivity(new Intent(this.adapter.activity, ImageListActivity.class).putExtra("name", this.adapter.categories.get(this.position).getName()).putExtra("id", this.adapter.categories.get(this.position).getId()));
            }
            // The path was chosen from the old value; the increment is saved on both paths. apply
            // updates the in-memory value at once, so the next click reads the new count even
            // before the disk write ends.
            this.editor.putInt(this.adapter.activity.getString(R.string.preference_file_key), i + 1).apply();
        }
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CategoryAdapter2 adapter = CategoryAdapter2.this;
        public CardView cardView;
        public TextView titleText;
        public ImageView iconImage;

        public CategoryViewHolder(View view) {
            super(view);
            // Views are looked up once per holder and reused on every bind; these ids must exist
            // in row_quite.
            this.iconImage = (ImageView) view.findViewById(R.id.ivCat);
            this.titleText = (TextView) view.findViewById(R.id.tvLatest);
            this.cardView = (CardView) view.findViewById(R.id.cvCart);
            RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.rlMain);
        }
    }

    /**
     * Loads a Google interstitial with the Google_Interstitial unit id and a default request, and
     * reports the result to a new InterstitialLoadCallback. Called from the constructor and again
     * after each dismissal.
     */
    public final void loadInterstitial() {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this.activity, this.activity.getString(R.string.Google_Interstitial), new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
    }

    /**
     * Receives the result of loadInterstitial and writes it into its owner adapter's
     * interstitialLoader.
     */
    class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        final CategoryAdapter2 owner;

        InterstitialLoadCallback(CategoryAdapter2 categoryAdapter2) {
            this.owner = categoryAdapter2;
        }

        // Falls back to the Facebook interstitial when the Google one fails to load.
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            AdUtils.loadAd(this.owner.interstitialAd.buildLoadAdConfig(), this.owner.adListener, this.owner.interstitialAd);
            // Clears any earlier ad so interstitialLoader stays null until a later load succeeds.
            this.owner.interstitialLoader = null;
        }

        @Override
        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
            this.owner.interstitialLoader = interstitialAd;
            // The attached InterstitialCallback routes show failures and dismissals of this ad
            // back to the owner adapter.
            interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
        }
    }
}
