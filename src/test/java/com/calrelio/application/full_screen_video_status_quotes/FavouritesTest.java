/*
 * Drives the browser's Home, Trending, Favourite and Download tabs and the player against the
 * local backend. It checks that like taps add to and remove from the favourites store, and that
 * opening a video sends the player intent with the row's six fields. Each test builds
 * Video_Main_Activity and waits for the grid adapters, which arrive after the backend replies. It
 * then idles the looper briefly so rows are laid out before their view holders are looked up.
 * likeThenUnlike and assertOpened hold the shared checks, and both derive the expected URLs from
 * the video id and media.
 */
package com.calrelio.application.full_screen_video_status_quotes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ListVideoItem;
import app.ui.DownloadFragment;
import app.ui.FavouriteFragment;
import app.ui.HomeFragment;
import app.ui.TrendingFragment;
import app.util.AppConstants;
import app.util.QuoteRepository;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.calrelio.application.full_screen_video_status_quotes.activity.Video_Main_Activity;
import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Favourites, and opening a video from the grids.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FavouritesTest {
    private Application app;
    private String media;

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every media URL the backend returns starts with this base, and the expected URLs below
        // are built from it, e.g. media + "video-3.mp4".
        media = System.getProperty("backend.url") + "/media/";
        // Set before any browser is built so the grids load the same lists on each run; the
        // hard-coded ids and titles below depend on that.
        AppConstants.languageId = "2";
        AppConstants.categoryId = "2";
    }

    @Test
    public void likeAndUnlikeFromTheGridsSearchAndPlayerKeepsTheStore() throws Exception {
        ActivityController<Video_Main_Activity> controller = Robolectric.buildActivity(Video_Main_Activity.class).setup();
        Video_Main_Activity browser = controller.get();
        RecyclerView home = home(browser).recyclerView;
        RecyclerView trending = trending(browser).recyclerView;
        // The adapters are set only once the backend replies off the main thread, so looking for
        // rows before this would find none.
        TestSupport.waitFor(() -> home.getAdapter() != null && trending.getAdapter() != null);
        layout();
        int liked = R.drawable.ic_icon_like_selected;
        int unliked = R.drawable.ic_icon_like_unselected;

        // A supplier rather than an icon, so the icon is looked up again after each tap and layout
        // in case the row was rebound.
        likeThenUnlike(() -> likeIcon(home, 0), liked, unliked, "3", "Forever Yours", "9800", "1500");
        likeThenUnlike(() -> likeIcon(trending, 0), liked, unliked, "6", "Office Cat", "12000", "2100");
        // Leaves Home position 1 liked, and the search results below must show that.
        likeIcon(home, 1).performClick();
        // The search box gets a touch down before its text is set; the results then fill
        // browser.recyclerView rather than a tab grid.
        browser.searchEditText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        browser.searchEditText.setText("letter");
        TestSupport.waitFor(() -> browser.recyclerView.getAdapter() != null);
        layout();
        // The video liked in the Home tab shows liked in the search results; one tap unlikes it.
        assertEquals(liked, shadowOf(likeIcon(browser.recyclerView, 0).getDrawable()).getCreatedFromResId());
        likeIcon(browser.recyclerView, 0).performClick();
        assertEquals(unliked, shadowOf(likeIcon(browser.recyclerView, 0).getDrawable()).getCreatedFromResId());
        // Unliking in search removed the favourite that the Home tab added, so every list shares
        // one store.
        assertTrue(new QuoteRepository(app).getFavourites().isEmpty());
        likeThenUnlike(() -> likeIcon(browser.recyclerView, 0), liked, unliked, "4", "First Letter", "2200", "300");

        // Opens the player directly for video 8, with the same extras the grids put on the player
        // intent.
        Intent open = new Intent(app, ViewActivity.class)
                .putExtra("VideoURl", media + "video-8.mp4").putExtra("getThumbUrl", media + "thumb-8.png")
                .putExtra("getVideoID", "8").putExtra("getVideoTitle", "Night Drive Song")
                .putExtra("getView", "7600").putExtra("getDownload", "1200").putExtra("getLiked", "0");
        ViewActivity player = Robolectric.buildActivity(ViewActivity.class, open).setup().get();
        // The player uses its own pair of like drawables, different from the grids' pair.
        likeThenUnlike(() -> player.likeIcon, R.drawable.ic_icon_like_sel, R.drawable.ic_icon_like, "8", "Night Drive Song", "7600", "1200");

        // A last like is made in the player, then the player and the browser are torn down; a
        // fresh repository must still read that one favourite, so it outlives the screens.
        player.likeIcon.performClick();
        player.finish();
        controller.pause().stop().destroy();
        List<ListVideoItem> kept = new QuoteRepository(app).getFavourites();
        assertEquals(1, kept.size());
        assertEquals("8", kept.get(0).videoId);
    }

    @Test
    public void favouriteTabListsRefreshesOnResumeAndUnlikeRemovesTheRow() throws Exception {
        Video_Main_Activity browser = Robolectric.buildActivity(Video_Main_Activity.class).setup().get();
        RecyclerView home = home(browser).recyclerView;
        // The pager keeps its fragments in tab order: 0 Home, 1 Trending, 2 Favourite, 3 Download.
        FavouriteFragment favourite = (FavouriteFragment) browser.pagerAdapter.fragments.get(2);
        TestSupport.waitFor(() -> home.getAdapter() != null);
        browser.favoriteIcon.performClick();
        layout();
        // With nothing saved, the tab shows its empty view and its adapter has zero rows.
        assertEquals(View.VISIBLE, favourite.noDataLayout.getVisibility());
        assertEquals(0, favourite.recyclerView.getAdapter().getItemCount());

        browser.homeIcon.performClick();
        layout();
        // The tab was already built while it was empty, so returning to it after this like must
        // reload it with the one new row.
        likeIcon(home, 1).performClick();
        browser.favoriteIcon.performClick();
        layout();
        assertEquals(View.GONE, favourite.noDataLayout.getVisibility());
        assertEquals(1, favourite.recyclerView.getAdapter().getItemCount());
        assertEquals("First Letter", title(favourite.recyclerView, 0));

        // Unliking inside the Favourite tab removes the row as well as the stored entry for video
        // 4.
        likeIcon(favourite.recyclerView, 0).performClick();
        layout();
        assertEquals(0, favourite.recyclerView.getAdapter().getItemCount());
        assertFalse(new QuoteRepository(app).isFavorite("4"));
    }

    @Test
    public void everyThirdOpenFromAnyGridGoesThroughTheDialog() throws Exception {
        QuoteRepository store = new QuoteRepository(app);
        // Seeds one favourite and one download, so the Favourite and Download tabs each have a row
        // 0 to open.
        store.addFavorite("5", media + "video-5.mp4", media + "thumb-5.png", "6100", "990", "0", "My Own Rules");
        store.addDownload("7", media + "video-7.mp4", media + "thumb-7.png", "Empty Station", "4300", "650");
        Video_Main_Activity browser = Robolectric.buildActivity(Video_Main_Activity.class).setup().get();
        RecyclerView home = home(browser).recyclerView;
        RecyclerView trending = trending(browser).recyclerView;
        TestSupport.waitFor(() -> home.getAdapter() != null && trending.getAdapter() != null);
        layout();

        home.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertOpened("3", "Forever Yours", "9800", "1500");
        browser.trendingIcon.performClick();
        layout();
        trending.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertOpened("6", "Office Cat", "12000", "2100");

        browser.favoriteIcon.performClick();
        layout();
        FavouriteFragment favourite = (FavouriteFragment) browser.pagerAdapter.fragments.get(2);
        // This third open, from a different tab, waits behind the progress dialog: nothing starts
        // until a second of looper time has passed, then the dialog closes and the player opens.
        favourite.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(favourite.progressDialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(favourite.progressDialog.isShowing());
        assertOpened("5", "My Own Rules", "6100", "990");

        browser.downloadIcon.performClick();
        layout();
        DownloadFragment download = (DownloadFragment) browser.pagerAdapter.fragments.get(3);
        download.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The fourth open starts the player at once again.
        assertOpened("7", "Empty Station", "4300", "650");
        // The open count lives in one shared-preferences entry whose file name and key are the
        // same string; after these four opens from four tabs it reads 5, so one count is kept
        // across all tabs.
        String key = app.getString(R.string.preference_file_key_VIDEO);
        assertEquals(5, app.getSharedPreferences(key, 0).getInt(key, 0));
    }

    @Test
    public void thirdOpenShowsALoadedInterstitial() throws Exception {
        String key = app.getString(R.string.preference_file_key_VIDEO);
        // Stores a count of 3 so that the very next open is the one that goes through the ad.
        app.getSharedPreferences(key, 0).edit().putInt(key, 3).commit();
        Video_Main_Activity browser = Robolectric.buildActivity(Video_Main_Activity.class).setup().get();
        HomeFragment home = home(browser);
        TestSupport.waitFor(() -> home.recyclerView.getAdapter() != null);
        layout();
        Activity[] shownOn = new Activity[1];
        // Replaces the fragment's ad with one that only records the activity it is shown on and
        // ignores its callback, so no real ad is loaded.
        home.adLoader = new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
                shownOn[0] = activity;
            }
        };

        home.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Nothing is shown at the tap itself; the ad waits for the delayed step.
        assertNull(shownOn[0]);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertSame(browser, shownOn[0]);
        // The player still opens although the fake ad never reports being dismissed, so the open
        // does not wait on the ad's callback.
        assertOpened("3", "Forever Yours", "9800", "1500");
    }

    /**
     * Expects the store to be empty on entry. The first tap must add exactly one favourite with
     * these fields, e.g. id "3" gives media + "video-3.mp4" and media + "thumb-3.png". The second
     * tap must leave the store empty again.
     */
    private void likeThenUnlike(Supplier<ImageView> icon, int liked, int unliked, String id, String title, String views, String downloads) {
        QuoteRepository store = new QuoteRepository(app);
        icon.get().performClick();
        layout();
        assertEquals(liked, shadowOf(icon.get().getDrawable()).getCreatedFromResId());
        List<ListVideoItem> saved = store.getFavourites();
        assertEquals(1, saved.size());
        ListVideoItem item = saved.get(0);
        assertEquals(List.of(id, media + "video-" + id + ".mp4", media + "thumb-" + id + ".png", title, views, downloads),
                List.of(item.videoId, item.videoUrl, item.thumbUrl, item.title, item.views, item.downloads));
        icon.get().performClick();
        layout();
        assertEquals(unliked, shadowOf(icon.get().getDrawable()).getCreatedFromResId());
        assertTrue(store.getFavourites().isEmpty());
    }

    /**
     * Pops the oldest activity start not yet read, so each call checks the next open in order; if
     * nothing was started, player is null and this throws.
     */
    private void assertOpened(String id, String title, String views, String downloads) {
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(List.of(id, media + "video-" + id + ".mp4", media + "thumb-" + id + ".png", title, views, downloads),
                List.of(player.getStringExtra("getVideoID"), player.getStringExtra("VideoURl"), player.getStringExtra("getThumbUrl"),
                        player.getStringExtra("getVideoTitle"), player.getStringExtra("getView"), player.getStringExtra("getDownload")));
    }

    private static HomeFragment home(Video_Main_Activity browser) {
        return (HomeFragment) browser.pagerAdapter.fragments.get(0);
    }

    private static TrendingFragment trending(Video_Main_Activity browser) {
        return (TrendingFragment) browser.pagerAdapter.fragments.get(1);
    }

    /**
     * Fifty milliseconds of looper time lets posted layout passes run; without it,
     * findViewHolderForAdapterPosition returns null for rows not yet laid out.
     */
    private static void layout() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static ImageView likeIcon(RecyclerView grid, int position) {
        // Throws if the row at position has not been laid out, because the view holder lookup then
        // returns null.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_like);
    }

    private static String title(RecyclerView grid, int position) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_title)).getText().toString();
    }
}
