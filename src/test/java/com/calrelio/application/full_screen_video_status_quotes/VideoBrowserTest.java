/*
 * Tests the video category picker, the browser's four pages, search and the overflow menu. Picker
 * taps write AppConstants.languageId and categoryId, statics that the browser reads when it is
 * built, so later tests set them directly to choose which videos the local backend returns.
 * layout() advances the looper 50 ms so that RecyclerView and ViewPager settle before views are
 * read, and described finds views by content description. The error test swaps
 * RetrofitClient.retrofit and always resets it to null afterwards.
 */
package com.calrelio.application.full_screen_video_status_quotes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LanguageAdapter2;
import app.network.RetrofitClient;
import app.ui.HomeFragment;
import app.ui.TrendingFragment;
import app.util.AppConstants;
import com.calrelio.application.full_screen_video_status_quotes.activity.LanguageActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.Video_Main_Activity;
import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;

import java.time.Duration;
import java.util.ArrayList;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The video category picker, the video browser's tabs, search and overflow menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VideoBrowserTest {
    /**
     * The profile link that the picker's Instagram button opens.
     */
    private static final String INSTAGRAM = "https://www.instagram.com/sample_profile";
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void pickerSetsLanguageAndCategoryAndOpensTheBrowser() {
        LanguageActivity picker = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Nine languages; each is scrolled into view before it is read, because only laid-out
        // positions have view holders.
        String[] languages = {"English", "Hindi", "Punjabi", "Marathi", "Gujarati", "Malayalam", "Telugu", "Kannada", "Bhojapuri"};
        assertEquals(languages.length, picker.languageList.getAdapter().getItemCount());
        for (int i = 0; i < languages.length; i++) {
            picker.languageList.scrollToPosition(i);
            layout();
            assertEquals(languages[i], language(picker, i).txtLanguage.getText().toString());
        }
        picker.languageList.scrollToPosition(1);
        layout();
        // Tapping position 1, Hindi, sets languageId to "1" and marks that row.
        language(picker, 1).background.performClick();
        layout();
        assertEquals("1", AppConstants.languageId);
        assertEquals(R.drawable.select_sqrea, shadowOf(language(picker, 1).background.getBackground()).getCreatedFromResId());

        // Each card sets its own category id, pairwise by index: love "2", romantic "1", sad "6",
        // song "7", attitude "3", funny "4". The 1st, 3rd and 5th taps (i even) go through the
        // dialog and a one-second delay, while the rest open Video_Main_Activity at once.
        View[] cards = {picker.loveCard, picker.romanticCard, picker.sadCard, picker.songCard, picker.attitudeCard, picker.funnyCard};
        String[] categories = {"2", "1", "6", "7", "3", "4"};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            assertEquals(categories[i], AppConstants.categoryId);
            if (i % 2 == 0) {
                assertTrue(picker.progressDialog.isShowing());
                assertNull(shadowOf(app).getNextStartedActivity());
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertFalse(picker.progressDialog.isShowing());
            }
            assertEquals(Video_Main_Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }

        described(picker, "Instagram").performClick();
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(INSTAGRAM, profile.getDataString());
        // Here the intent names the Instagram package itself.
        assertEquals("com.instagram.android", profile.getPackage());
        described(picker, "Back").performClick();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void browserListsThePickedVideosAndTabsFollowIconsSwipesAndBack() throws Exception {
        LanguageActivity picker = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        layout();
        // Hindi and romantic give language "1" and category "1", so the browser built from the
        // started intent lists those videos.
        language(picker, 1).background.performClick();
        picker.romanticCard.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Video_Main_Activity browser = Robolectric.buildActivity(Video_Main_Activity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The pager keeps Home at index 0 and Trending at index 1.
        RecyclerView home = ((HomeFragment) browser.pagerAdapter.fragments.get(0)).recyclerView;
        RecyclerView trending = ((TrendingFragment) browser.pagerAdapter.fragments.get(1)).recyclerView;
        // Both grids load from separate requests, so the wait ends only when both adapters are
        // set.
        TestSupport.waitFor(() -> home.getAdapter() != null && trending.getAdapter() != null);
        layout();
        assertEquals(1, home.getAdapter().getItemCount());
        assertEquals("Baarish Ki Shaam", title(home, 0));
        assertEquals(5, trending.getAdapter().getItemCount());

        // Tapping an icon selects its page, sets the title and swaps the icon to its selected
        // drawable.
        browser.trendingIcon.performClick();
        assertPage(browser, 1, "Trending", browser.trendingIcon, R.drawable.ic_trading_sel);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Ten drags of -30 px, 300 px to the left in all, swipe from page 1 on to page 2.
        browser.viewPager.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            browser.viewPager.fakeDragBy(-30);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        browser.viewPager.endFakeDrag();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertPage(browser, 2, "Favourite", browser.favoriteIcon, R.drawable.ic_favorite_sel);
        browser.downloadIcon.performClick();
        assertPage(browser, 3, "Download", browser.downloadIcon, R.drawable.ic_download_sel);

        // On any page but Home, back returns to Home instead of finishing; on Home it finishes.
        described(browser, "Back").performClick();
        assertPage(browser, 0, "Home", browser.homeIcon, R.drawable.ic_home_sel);
        assertFalse(browser.isFinishing());
        described(browser, "Back").performClick();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void gridsWithoutDataSayNoDataFound() throws Exception {
        // Language "5" with category "2" returns empty lists, so each grid toasts "No Data Found";
        // waiting for two toasts covers both, and neither grid gets an adapter.
        AppConstants.languageId = "5";
        AppConstants.categoryId = "2";
        Video_Main_Activity browser = Robolectric.buildActivity(Video_Main_Activity.class).setup().get();

        TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 2);

        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertNull(((HomeFragment) browser.pagerAdapter.fragments.get(0)).recyclerView.getAdapter());
        assertNull(((TrendingFragment) browser.pagerAdapter.fragments.get(1)).recyclerView.getAdapter());
    }

    @Test
    public void searchShowsMatchesAndOpensThePlayer() throws Exception {
        AppConstants.languageId = "2";
        AppConstants.categoryId = "1";
        Video_Main_Activity browser = Robolectric.buildActivity(Video_Main_Activity.class).setup().get();
        RecyclerView results = browser.recyclerView;

        // A touch on the search field hides the pager and shows the results list.
        browser.searchEditText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, browser.viewPager.getVisibility());
        // Typing alone runs the search, so the list fills without the search key.
        browser.searchEditText.setText("rain");
        TestSupport.waitFor(() -> results.getAdapter() != null);
        layout();
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Rain Walk", title(results, 0));

        // The typed search's adapter is kept, so that the wait below ends only when the search key
        // installs a new one.
        RecyclerView.Adapter<?> typed = results.getAdapter();
        browser.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor(() -> results.getAdapter() != typed);
        layout();
        assertEquals(1, results.getAdapter().getItemCount());
        // A result opens ViewActivity, carrying the video's id, title and URL as string extras.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("1", player.getStringExtra("getVideoID"));
        assertEquals("Rain Walk", player.getStringExtra("getVideoTitle"));
        assertTrue(player.getStringExtra("VideoURl").endsWith("/media/video-1.mp4"));

        // Back first leaves search mode, bringing the pager back, without finishing.
        described(browser, "Back").performClick();
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, browser.viewPager.getVisibility());
        assertFalse(browser.isFinishing());
    }

    @Test
    public void searchKeyKeepsTheResultsWhenTheServerAnswersAnError() throws Exception {
        AppConstants.languageId = "2";
        AppConstants.categoryId = "1";
        Video_Main_Activity browser = Robolectric.buildActivity(Video_Main_Activity.class).setup().get();
        browser.searchEditText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        browser.searchEditText.setText("rain");
        repliesArrived();
        RecyclerView.Adapter<?> shown = browser.recyclerView.getAdapter();
        // The shared Retrofit instance is pointed at a base path the backend does not serve, so
        // the search key's request fails; the finally block resets it to null even if the wait
        // fails.
        RetrofitClient.retrofit = new Retrofit.Builder().baseUrl(System.getProperty("backend.url") + "/missing/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        try {
            browser.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            repliesArrived();
        } finally {
            RetrofitClient.retrofit = null;
        }
        // After the failed request the earlier adapter stays in place, still holding its one
        // result.
        assertEquals(1, shown.getItemCount());
        assertSame(shown, browser.recyclerView.getAdapter());
    }

    /** Waits until no request of the app's video API is in flight, then runs their callbacks. */
    private static void repliesArrived() throws InterruptedException {
        // Reads the OkHttp dispatcher behind the Retrofit call factory, so running plus queued
        // calls at zero means every request has finished. The layout that follows runs the
        // callbacks it posted.
        Dispatcher calls = ((OkHttpClient) RetrofitClient.getRetrofit().callFactory()).dispatcher();
        TestSupport.waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        layout();
    }

    @Test
    public void overflowMenuRatesTheApp() {
        Video_Main_Activity browser = Robolectric.buildActivity(Video_Main_Activity.class).setup().get();

        browser.findViewById(R.id.lout_menu_item).performClick();
        layout();
        ArrayList<View> found = new ArrayList<>();
        // The menu shows in its own window, so every window root is searched for the item's text.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            root.findViewsWithText(found, "Rate us", View.FIND_VIEWS_WITH_TEXT);
        }
        View item = found.get(0);
        // Climbs from the text view to the ListView row that holds it, whose position the click
        // needs.
        while (!(item.getParent() instanceof ListView)) {
            item = (View) item.getParent();
        }
        ListView menu = (ListView) item.getParent();
        menu.performItemClick(item, menu.getPositionForView(item), 0);

        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
    }

    /**
     * 50 ms of looper time is enough for the queued layout and pager tasks used here.
     */
    private static void layout() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Returns null when the position is not laid out, so callers scroll to it first.
     */
    private static LanguageAdapter2.LanguageViewHolder language(LanguageActivity picker, int position) {
        return (LanguageAdapter2.LanguageViewHolder) picker.languageList.findViewHolderForAdapterPosition(position);
    }

    private static String title(RecyclerView grid, int position) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_title)).getText().toString();
    }

    /**
     * Takes the first view whose content description contains description, and throws when none
     * matches.
     */
    private static View described(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /**
     * The selected icon must show its selected drawable and have no background.
     */
    private static void assertPage(Video_Main_Activity browser, int page, String title, ImageView selected, int icon) {
        assertEquals(page, browser.viewPager.getCurrentItem());
        assertEquals(title, browser.titleView.getText().toString());
        assertEquals(icon, shadowOf(selected.getDrawable()).getCreatedFromResId());
        assertNull(selected.getBackground());
    }
}
