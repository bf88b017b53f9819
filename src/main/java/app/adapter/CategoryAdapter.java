/*
 * Binds a list of story categories to rows, each showing an icon chosen by exact string match and
 * a title, and turns a row tap into either an immediate StoryViewActivity launch or a progress
 * dialog followed by OpenStoryRunnable about one second later. The constructor starts the Google
 * interstitial request before it assigns i_ad and interstitialAdListener. The failure callback of
 * that request reads both fields, so it depends on the load result arriving after construction has
 * finished. The tap counter lives in SharedPreferences under one fixed key. Taps on any row, and
 * on any adapter that uses the same file, therefore advance one common count.
 */
package app.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.StoryViewActivity;

import app.model.StoryCategory;

import java.util.ArrayList;

/**
 * Lists story categories, one row per entry, using a single view type. A tap on a row either opens
 * the stories directly or shows a short dialog and hands off to OpenStoryRunnable, alternating
 * through a click counter kept in SharedPreferences. The constructor starts one ad request and
 * prepares a Facebook interstitial. The Facebook ad is loaded only from the failure callback of
 * that request.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Facebook interstitial created in the constructor but not loaded there. It is asked to load
     * from CategoryAdOwner.onAdFailedToLoad, with interstitialAdListener attached through its load
     * config.
     */
    public InterstitialAd i_ad;
    public LayoutInflater inflater;
    public Activity activity;
    /**
     * Reassigned on every bind, so it holds the dialog made for the most recently bound row. Click
     * listeners read this field when tapped, not a copy taken at bind time.
     */
    public ProgressDialog pDialog;

    /**
     * Held by reference, so getItemCount and the click handler read the caller's list as it is at
     * call time. The RecyclerView only redraws after the adapter is notified of a change.
     */
    public ArrayList<StoryCategory> categories;
    /**
     * Set to the loaded ad in onAdLoaded and cleared in onAdFailedToLoad, so a non-null value
     * means the latest completed Google request succeeded.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitial;
    /**
     * Built from InterstitialAdCallbacks with this adapter. It is used only as the ad listener
     * when i_ad is loaded on the failure path.
     */
    public InterstitialAdListener interstitialAdListener;

    /**
     * The ad unit ids come from the string resources S_Home_interstitialAd and
     * Google_Interstitial. The activity serves as the context for both ad objects, the inflater
     * and every preference lookup.
     */
    public CategoryAdapter(Activity activity, ArrayList<StoryCategory> cat_list) {
        // Taking the inflater from the activity means rows inflate with the activity's theme.
        this.inflater = LayoutInflater.from(activity);
        this.categories = cat_list;
        this.activity = activity;

        // The request starts first, so both ads can be under way before any row is bound.
        loadGoogleAd();

        // Only constructed here. Loading waits for the Google request to report failure, so a
        // successful Google load leaves this ad unloaded.
        InterstitialAd interstitialAd = new InterstitialAd(this.activity, this.activity.getString(R.string.S_Home_interstitialAd));
        interstitialAdListener = new InterstitialAdCallbacks(this);
        this.i_ad = interstitialAd;
    }

    /**
     * Sends one interstitial request with a default AdRequest, and its outcome goes to a fresh
     * CategoryAdOwner. Calling it again starts another request whose result overwrites
     * googleInterstitial, or sets it to null and loads i_ad again on failure.
     */
    public final void loadGoogleAd() {

        // Google ad request.
        AdRequest googleAdRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this.activity, this.activity.getString(R.string.Google_Interstitial),
                googleAdRequest, new CategoryAdOwner());
    }

    /**
     * Load callback of loadGoogleAd; InterstitialAdHandler reaches the adapter through it.
     */
    public class CategoryAdOwner extends InterstitialAdLoadCallback {

        /**
         * Captured when the callback is created, so each callback stays tied to the adapter whose
         * loadGoogleAd built it.
         */
        public final CategoryAdapter adapter = CategoryAdapter.this;

        /**
         * Any load error takes this path; loadAdError itself is not examined. The Facebook ad
         * becomes the fallback, and the stored Google ad is dropped so a result from an earlier
         * request is not kept.
         */
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // interstitialAdListener must already be assigned when this runs, because it is passed
            // into the load config. The constructor assigns it after loadGoogleAd returns.
            i_ad.loadAd(
                    i_ad.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
            googleInterstitial = null;
        }

        /**
         * The Facebook ad is not touched on success, so only one of the two networks loads per
         * request.
         */
        @Override
        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
            googleInterstitial = interstitialAd;
            // The ad is stored before its callback is set. `this` here is the CategoryAdOwner
            // callback, not the adapter.
            interstitialAd.setFullScreenContentCallback(new InterstitialAdHandler(this));
        }
    }

    /**
     * The switch has only a default branch. Every view type, including the 0 from getItemViewType,
     * therefore inflates row_cate into a CategoryViewHolder. Passing false for attachToRoot lets
     * the RecyclerView attach the row itself, while parent still supplies the layout params.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            default:
                return new CategoryViewHolder(this.inflater.inflate(R.layout.row_cate, parent, false));
        }
    }

    /**
     * Runs each time a row is bound or rebound during scrolling, so everything here repeats per
     * bind. That means a new editor, a new ProgressDialog stored in pDialog, a fresh icon choice
     * and title, and a new click listener that replaces the previous one on the recycled view.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Other holder types would be left unbound, though onCreateViewHolder creates no other
        // kind.
        if (holder instanceof CategoryViewHolder) {
            // The editor is created per bind, but every row writes to the same file and key.
            final SharedPreferences prefs = activity.getSharedPreferences(activity.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = prefs.edit();

            // The item is read here for the icon and title. The click handler looks up
            // categories.get(position) again at tap time, using the position captured by this
            // bind.
            final StoryCategory item = this.categories.get(position);
            CategoryViewHolder u_holder = (CategoryViewHolder) holder;

            String path = item.c();

            // Creating the dialog on every bind overwrites the shared field. After scrolling, the
            // field refers to the dialog built for whichever row was bound last.
            pDialog = new ProgressDialog(this.activity);
            pDialog.setMessage("Show Ads...");

            if (!(path == null || path.equalsIgnoreCase("") || path.equalsIgnoreCase("null"))) {
            }

            // Matching is exact and case-sensitive through equals, and a null name throws here. A
            // name that is in none of the branches gets no icon. Several names share one
            // drawable, for example Girlish, Girly and Women, or Friend, Friendship and Dosti.
            // Branch order does not matter because every string appears only once.
            if (item.b().equals("Angry")) {
                // For example, a b() value of exactly "Angry" gets ic_angry, while "angry" or
                // "Angry " with a trailing space falls through to the final else and shows no
                // icon.
                u_holder.categoryImage.setImageResource(R.drawable.ic_angry);
            } else if (item.b().equals("Alone")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_alone);
            } else if (item.b().equals("Anniversary")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_anniversary);
            } else if (item.b().equals("Attitude")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_attitude);
            } else if (item.b().equals("Awesome")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_awesome);
            } else if (item.b().equals("Awkward Moment")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_awkward_moment);
            } else if (item.b().equals("Best")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_best);
            } else if (item.b().equals("Beautiful")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_beautiful);
            } else if (item.b().equals("Break Up")) {
                // "Break Up" and "Breakup" are separate entries with different drawables: ic_break
                // here and ic_breakup further down.
                u_holder.categoryImage.setImageResource(R.drawable.ic_break);
            } else if (item.b().equals("Beard")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_beard);
            } else if (item.b().equals("Bike")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_bike);
            } else if (item.b().equals("Birthday")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_birthday);
            } else if (item.b().equals("Brother")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_brother);
            } else if (item.b().equals("Busy")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_busy);
            } else if (item.b().equals("Cheat")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_cheat);
            } else if (item.b().equals("Childhood")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_childhood);
            } else if (item.b().equals("Clever")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_clever);
            } else if (item.b().equals("Collage")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_collage);
            } else if (item.b().equals("Cool")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_cool);
            } else if (item.b().equals("Creative")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_creative);
            } else if (item.b().equals("Cute")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_cute);
            } else if (item.b().equals("Dance")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_dance);
            } else if (item.b().equals("Emotional")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_emotional);
            } else if (item.b().equals("Exam")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_exam);
            } else if (item.b().equals("Facebook")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_facebook);
            } else if (item.b().equals("Family")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_family);
            } else if (item.b().equals("Flirt")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_flirt);
            } else if (item.b().equals("Food")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_food);
            } else if (item.b().equals("Forgiveness")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_forgiveness);
            } else if (item.b().equals("Fitness")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_fitness);
            } else if (item.b().equals("Father’s day")) {
                // The apostrophe in this literal is the curly ’ character, so a name typed with a
                // straight ' does not match and the row gets no icon. The same holds for the
                // Mother’s day entry below.
                u_holder.categoryImage.setImageResource(R.drawable.ic_father_day);
            } else if (item.b().equals("God")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_god);
            } else if (item.b().equals("Good Morning")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_good_morning);
            } else if (item.b().equals("Good Night")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_good_night);
            } else if (item.b().equals("Gym")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_gym);
            } else if (item.b().equals("Hurt")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_hurt);
            } else if (item.b().equals("Heartbreak")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_heartbreak);
            } else if (item.b().equals("Happiness")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_happiness);
            } else if (item.b().equals("Heart Touching")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_heart_touching);
            } else if (item.b().equals("Hate you")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_hate_you);
            } else if (item.b().equals("Husband")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_husband);
            } else if (item.b().equals("Inspirational")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_inspirational);
            } else if (item.b().equals("Insult")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_insult);
            } else if (item.b().equals("Jealous")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_jealous);
            } else if (item.b().equals("Kids")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_kids);
            } else if (item.b().equals("Kiss")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_kiss);
            } else if (item.b().equals("Hindi")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_hindi);
            } else if (item.b().equals("Home")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_home);
            } else if (item.b().equals("Hot")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_hot);
            } else if (item.b().equals("Life")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_life);
            } else if (item.b().equals("Lonely")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_lonely);
            } else if (item.b().equals("Love")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_love);
            } else if (item.b().equals("Marriage")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_marriage);
            } else if (item.b().equals("Miss you")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_miss_you);
            } else if (item.b().equals("Moving On")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_moving_on);
            } else if (item.b().equals("Mother’s day")) {
                // Like Father’s day, this literal holds the curly apostrophe, so exact matching
                // depends on the data using that same character.
                u_holder.categoryImage.setImageResource(R.drawable.ic_mother_day);
            } else if (item.b().equals("Men")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_men);
            } else if (item.b().equals("Monday")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_monday);
            } else if (item.b().equals("Motivational")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_motivational);
            } else if (item.b().equals("Music")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_music);
            } else if (item.b().equals("Naughty")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_naughty);
            } else if (item.b().equals("Party")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_party);
            } else if (item.b().equals("Parents")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_parents);
            } else if (item.b().equals("Pets")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_pets);
            } else if (item.b().equals("Punjabi")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_punjabi);
            } else if (item.b().equals("Pain")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_pain);
            } else if (item.b().equals("Quotes")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_quotes);
            } else if (item.b().equals("Friend")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_friend);
            } else if (item.b().equals("Romantic")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_romantic);
            } else if (item.b().equals("Rain")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_rain);
            } else if (item.b().equals("Relationship")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_relationship);
            } else if (item.b().equals("Sad")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_sad);
            } else if (item.b().equals("School")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_school);
            } else if (item.b().equals("Selfie")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_selfie);
            } else if (item.b().equals("Success")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_success);
            } else if (item.b().equals("Shopping")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_shopping);
            } else if (item.b().equals("Sick")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_sick);
            } else if (item.b().equals("Single")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_single);
            } else if (item.b().equals("Sister")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_sister);
            } else if (item.b().equals("Smart")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_smart);
            } else if (item.b().equals("Smile")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_smile);
            } else if (item.b().equals("Sorry")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_sorry);
            } else if (item.b().equals("Summer")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_summer);
            } else if (item.b().equals("Sunday")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_sunday);
            } else if (item.b().equals("Sweet")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_sweet);
            } else if (item.b().equals("Thank You")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_thank_you);
            } else if (item.b().equals("Travel")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_travel);
            } else if (item.b().equals("Tears")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_tears);
            } else if (item.b().equals("Technology")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_technology);
            } else if (item.b().equals("Though")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_though);
            } else if (item.b().equals("Tired")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_tired);
            } else if (item.b().equals("True")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_true);
            } else if (item.b().equals("Trust")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_trust);
            } else if (item.b().equals("Unique")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_unique);
            } else if (item.b().equals("Whatsapp")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_whatsapp);
            } else if (item.b().equals("Weekend")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_weekend);
            } else if (item.b().equals("Wife")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_wife);
            } else if (item.b().equals("Winter")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_winter);
            } else if (item.b().equals("Wise")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_wise);
            } else if (item.b().equals("Women")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_women);
            } else if (item.b().equals("Work")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_work);
            } else if (item.b().equals("Funny")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_funny);
            } else if (item.b().equals("Girlish")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_women);
            } else if (item.b().equals("Love Shayari")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_love_shayari);
            } else if (item.b().equals("One Liner Status")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_one_line_status);
            } else if (item.b().equals("Chutkule")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_chutkule);
            } else if (item.b().equals("Friendship")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_friend);
            } else if (item.b().equals("Girly")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_women);
            } else if (item.b().equals("Religious")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_religious);
            } else if (item.b().equals("Rude")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_rude);
            } else if (item.b().equals("Breakup")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_breakup);
            } else if (item.b().equals("Cinema")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_cinema);
            } else if (item.b().equals("Couples")) {
                // Couples reuses ic_wife and Father reuses ic_father_day. Replacing either
                // drawable therefore changes these rows too.
                u_holder.categoryImage.setImageResource(R.drawable.ic_wife);
            } else if (item.b().equals("Father")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_father_day);
            } else if (item.b().equals("Festival")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_festival);
            } else if (item.b().equals("Famous People")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_famous_people);
            } else if (item.b().equals("General")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_general);
            } else if (item.b().equals("Wishes")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_wishes);
            } else if (item.b().equals("Bewafa")) {
                // From here to the end, each name except Proverbs borrows a drawable from an
                // earlier entry. For example, Dard uses ic_pain, Jindagi uses ic_life, and Subh
                // Savar uses ic_good_morning.
                u_holder.categoryImage.setImageResource(R.drawable.ic_love);
            } else if (item.b().equals("Dard")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_pain);
            } else if (item.b().equals("Dosti")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_friend);
            } else if (item.b().equals("Din Visesh")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_wishes);
            } else if (item.b().equals("Ghayal Dil")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_hate_you);
            } else if (item.b().equals("Judai")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_breakup);
            } else if (item.b().equals("Jindagi")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_life);
            } else if (item.b().equals("Narajgi")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_hurt);
            } else if (item.b().equals("Prem")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_love);
            } else if (item.b().equals("Prernadayi")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_motivational);
            } else if (item.b().equals("Romanchak")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_romantic);
            } else if (item.b().equals("Ramuji")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_funny);
            } else if (item.b().equals("Sanbandho")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_relationship);
            } else if (item.b().equals("Subh Savar")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_good_morning);
            } else if (item.b().equals("Subh Ratri")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_good_night);
            } else if (item.b().equals("Yaad")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_miss_you);
            } else if (item.b().equals("Mother")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_mother_day);
            } else if (item.b().equals("Proverbs")) {
                u_holder.categoryImage.setImageResource(R.drawable.ic_proverbs);
            } else {
                // Clearing the image matters because holders are recycled. Without it, an
                // unmatched row would keep the icon of whichever row last used this holder.
                u_holder.categoryImage.setImageDrawable(null);
            }

            // The title shows the same string that drove the icon match, so rows with no icon
            // still show their text.
            u_holder.titleText.setText(item.b());
            // The listener closes over prefs, editor, u_holder and position from this bind. It
            // re-reads the stored count on every tap, so each row sees taps made on other rows.
            u_holder.cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception in the tap path, such as a failing startActivity or an index
                    // no longer in categories, is printed and swallowed. Because the increment
                    // sits inside the try, a failed tap does not advance the count.
                    try {
                        // Alternate clicks: even counts show the ad dialog first, odd counts open the stories directly.
                        int countClick = prefs.getInt(CategoryAdapter.this.activity.getString(R.string.preference_file_key),
                                0);
                        // The count is read under a key whose string equals the preference file
                        // name, and defaults to 0 when absent. Trace from 0: the first tap shows
                        // the dialog and stores 1, the second opens the stories directly and
                        // stores 2, and the third shows the dialog again, whichever rows are
                        // tapped.
                        if (countClick % 2 == 0) {
                            // Shows whatever pDialog holds at tap time, which is the dialog from
                            // the latest bind of any row and not necessarily this one.
                            pDialog.show();
                            // OpenStoryRunnable gets this row's holder, which leads back to the
                            // adapter. The no-argument Handler binds to the current thread's
                            // looper, which is the UI thread during a click.
                            // The runnable therefore runs there about 1000 ms after the dialog
                            // appears.
                            new Handler().postDelayed(new OpenStoryRunnable(u_holder, position), 1000L);

                        } else {
                            // The category's id is passed as the "id" extra.
                            // StoryViewActivity reads it under that exact key.
                            activity.startActivity(new Intent(activity, StoryViewActivity.class)
                                    .putExtra("id", categories.get(position).getId()));
                        }
                        // Both branches reach this point, so the count advances after the dialog
                        // is posted or the activity is started. When the count is
                        // Integer.MAX_VALUE, which is odd, the tap opens directly and the
                        // increment wraps to Integer.MIN_VALUE, which is even. The alternation
                        // therefore continues, because an odd negative gives -1 from % 2, never 0.
                        countClick++;
                        // apply() writes to disk in the background but updates the in-memory
                        // preferences at once, so a quick second tap already reads the new count.
                        editor.putInt(activity.getString(R.string.preference_file_key),
                                countClick).apply();

                    } catch (Exception e) {
                        // Failures only reach the log. The user sees nothing, and the stored count
                        // keeps its previous value.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Follows the current size of the shared list; changes made elsewhere appear once the adapter
     * is notified.
     */
    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    /**
     * Always 0, matching the single default branch in onCreateViewHolder. Adding a second row
     * layout needs both methods changed together.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Looks up the three views once per inflated row, so each bind reuses them instead of
     * searching the layout again.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Fixed when the holder is built, so the holder keeps pointing at the adapter that created
         * it even if the RecyclerView is later given another adapter.
         */
        public final CategoryAdapter adapter = CategoryAdapter.this;
        public ImageView categoryImage;
        public TextView titleText;
        public RelativeLayout cardLayout;

        /**
         * The parameter named View shadows the View class inside this constructor, so the lookups
         * below go to the inflated row.
         */
        public CategoryViewHolder(View View) {
            super(View);
            // These ids must exist in row_cate. findViewById returns null for a missing id, and
            // onBindViewHolder would then throw when it sets the image, the title or the click
            // listener.
            this.categoryImage = View.findViewById(R.id.ivCat);
            this.titleText = View.findViewById(R.id.tvLatest);
            this.cardLayout = View.findViewById(R.id.cvCart);
        }
    }
}
