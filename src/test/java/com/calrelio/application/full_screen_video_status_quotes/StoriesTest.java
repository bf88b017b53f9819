/*
 * Exercises story categories, story lists and their row actions, and each screen's Instagram link,
 * with data served over HTTP by the local backend. Replies arrive on other threads, so the tests
 * poll with TestSupport.waitFor until an adapter or row count appears. They then idle the main
 * looper once more so that RecyclerView lays out its rows before children are read by index. Child
 * indices match adapter positions only for rows on screen: the language list holds five items but
 * lays out four. StoryCatActivity.defaultLanguage is a static that language taps change, so setUp
 * resets it before every test.
 */
package com.calrelio.application.full_screen_video_status_quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.application.full_screen_video_status_quotes.activity.LanguageActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.MemesActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.QuteCategoryActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.StoryCatActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.StoryViewActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Story categories, stories and their actions, and the Instagram link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StoriesTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
        // The chosen language is a static of the app's process; each test starts as the app does.
        StoryCatActivity.defaultLanguage = "english";
    }

    /**
     * Reads the text view of each attached child in screen order, so rows not laid out are left
     * out.
     */
    private static List<String> titles(RecyclerView list, int textId) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return titles;
    }

    /**
     * A row is marked when its background was created from select_sqrea; it compares the
     * drawable's source resource id.
     */
    private static boolean marked(View languageRow) {
        return shadowOf(languageRow.getBackground()).getCreatedFromResId() == R.drawable.select_sqrea;
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Builds StoryViewActivity for category id categoryId, passed as the "id" extra. It waits
     * until the reply sets storyAdapter and idles once more so the rows exist.
     */
    private StoryViewActivity stories(int categoryId) throws InterruptedException {
        Intent intent = new Intent(app, StoryViewActivity.class).putExtra("id", categoryId);
        StoryViewActivity activity = Robolectric.buildActivity(StoryViewActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> activity.storyAdapter != null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void storyCategoriesByLanguageOpenTheirStories() throws Exception {
        StoryCatActivity activity = Robolectric.buildActivity(StoryCatActivity.class).setup().get();
        TestSupport.waitFor(() -> activity.categoryAdapter != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Five languages sit in the adapter, but only the first four are laid out.
        assertEquals(5, activity.languageAdapter.getItemCount());
        assertEquals(List.of("English", "Hindi", "Punjabi", "Tamil"), titles(activity.languageList, R.id.tvLang));
        // English, the default set in setUp, starts out marked.
        assertTrue(marked(activity.languageList.getChildAt(0)));
        assertFalse(marked(activity.languageList.getChildAt(1)));
        assertEquals(List.of("Love", "Attitude", "Sad", "Funny", "Good Morning"), titles(activity.categoryList, R.id.tvLatest));
        // Row 1, "Attitude", shows the ic_attitude icon.
        ImageView icon = activity.categoryList.getChildAt(1).findViewById(R.id.ivCat);
        assertEquals(R.drawable.ic_attitude, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Tapping Hindi reloads the categories; the wait ends when exactly three rows are
        // attached, and the idle finishes their layout.
        activity.languageList.getChildAt(1).performClick();
        TestSupport.waitFor(() -> activity.categoryList.getChildCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(marked(activity.languageList.getChildAt(1)));
        assertFalse(marked(activity.languageList.getChildAt(0)));
        assertEquals(List.of("Love", "Dosti", "Dard"), titles(activity.categoryList, R.id.tvLatest));

        // Taps alternate: the first goes through the progress dialog and a 1 s delay, the next
        // opens at once.
        activity.categoryList.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent open = nextStarted();
        assertEquals(StoryViewActivity.class.getName(), open.getComponent().getClassName());
        // Hindi's "Love" carries id 11, and the next row, "Dosti", carries 12, opened at once by
        // the second tap.
        assertEquals(11, open.getIntExtra("id", 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        activity.categoryList.getChildAt(1).performClick();
        assertEquals(12, nextStarted().getIntExtra("id", 0));

        // The back arrow finishes the screen.
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storiesListTheCategoryInTheChosenLanguage() throws Exception {
        // Category 2 in English holds two stories; the first shows its embedded quotes unchanged.
        StoryViewActivity activity = stories(2);
        assertEquals(List.of("I am not \"rude\", I am honest.", "Walk like you own the road."),
                titles(activity.storyList, R.id.tvStory));
        View first = activity.storyList.getChildAt(0);
        View second = activity.storyList.getChildAt(1);
        // The rows are stacked without overlap: the second starts at or below the first's bottom
        // edge.
        assertTrue(second.getTop() >= first.getBottom());

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineTheScreensSaySoAndLoadNothing() throws Exception {
        // Categories load while online, and only then is the network cut.
        StoryCatActivity categories = Robolectric.buildActivity(StoryCatActivity.class).setup().get();
        TestSupport.waitFor(() -> categories.categoryAdapter != null);
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.goOffline(app);

        // An offline language tap only toasts: the language stays english, the progress bar is
        // hidden and the five earlier rows remain.
        categories.languageList.getChildAt(1).performClick();
        assertEquals("Check your internet..", ShadowToast.getTextOfLatestToast());
        assertEquals("english", StoryCatActivity.defaultLanguage);
        assertEquals(View.GONE, categories.progressBar.getVisibility());
        assertEquals(5, categories.categoryList.getChildCount());

        // Cleared so that the next check can only see a toast from the story screen.
        ShadowToast.reset();
        Intent intent = new Intent(app, StoryViewActivity.class).putExtra("id", 1);
        StoryViewActivity stories = Robolectric.buildActivity(StoryViewActivity.class, intent).setup().get();
        // Offline, the story screen toasts during create and never sets its adapter.
        assertEquals("Check your internet..", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, stories.progressBar.getVisibility());
        assertNull(stories.storyAdapter);
    }

    @Test
    public void storyRowCopiesSharesAndSharesAsImage() throws Exception {
        // The first story of category 1, whose text is below.
        View row = stories(1).storyList.getChildAt(0);
        String text = "Love is not what you say, it is what you do.";

        // Copy puts the row's text on the clipboard and confirms with a toast.
        row.findViewById(R.id.llCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy Successfully", ShadowToast.getTextOfLatestToast());

        // Share wraps an ACTION_SEND text/plain intent in a chooser, with the app name as subject
        // and the story as text.
        row.findViewById(R.id.rlShare).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(app.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));

        // Share-as-image writes a non-empty JPEG to the fixed path checked below and shares it
        // through a content URI on the package's ".provider" authority. Reading the URI back gives
        // as many bytes as the file holds.
        row.findViewById(R.id.llShareImage).performClick();
        File image = new File(Environment.getExternalStorageDirectory(), "Tamil Story Image/.jpg");
        assertTrue(image.length() > 0);
        share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        assertEquals(image.length(), app.getContentResolver().openInputStream(stream).readAllBytes().length);
    }

    @Test
    public void instagramLinkOpensTheProfileOnEachScreenThatHasIt() throws Exception {
        // No Instagram app on the phone: the profile opens in the browser.
        Uri profile = Uri.parse("https://www.instagram.com/sample_profile");
        // A browser activity is registered for the profile's VIEW intent, and
        // checkActivities(true) makes startActivity throw for intents that nothing resolves. So
        // each screen must open a plain VIEW intent that the browser can take.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, profile), browser);
        shadowOf(app).checkActivities(true);

        List<Class<? extends Activity>> screens = List.of(LanguageActivity.class, QuteCategoryActivity.class,
                MemesActivity.class, StoryCatActivity.class);
        // Each screen must have exactly one visible view whose content description contains
        // "Instagram".
        for (Class<? extends Activity> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            ArrayList<View> links = new ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(links, "Instagram", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            assertEquals(screen.getSimpleName(), 1, links.size());
            assertTrue(screen.getSimpleName(), links.get(0).isShown());
            links.get(0).performClick();
            Intent open = nextStarted();
            assertEquals(screen.getSimpleName(), Intent.ACTION_VIEW, open.getAction());
            assertEquals(profile, open.getData());
            // No package is named, so any app that resolves the link may open it.
            assertNull(open.getPackage());
        }
    }
}
