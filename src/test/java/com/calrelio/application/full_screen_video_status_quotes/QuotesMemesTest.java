/*
 * Checks the quote-category grid, a category's image list, the memes grid and the image viewer
 * against the local backend, along with the internet toast each list shows when offline. Each list
 * test builds its activity and uses row to wait for the adapter that the backend reply sets, then
 * clicks rows. Opens that go through the ad wait show a progress dialog and start nothing until a
 * second of looper time has passed. nextStarted pops the next started intent and checks which
 * screen it targets.
 */
package com.calrelio.application.full_screen_video_status_quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.QuoteCategory;
import com.google.gson.Gson;

import com.calrelio.application.full_screen_video_status_quotes.activity.DisplayImageActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.ImageListActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.MemesActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.QuteCategoryActivity;

import java.time.Duration;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Quote categories, the images of a category, memes and the image viewer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class QuotesMemesTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the grid's reply, lets a frame lay it out and returns the row at position. */
    private static View row(RecyclerView grid, int position) throws InterruptedException {
        // The adapter is set only once the backend reply arrives; a further 100 ms of looper time
        // lets the grid lay out its rows, or the holder lookup returns null.
        TestSupport.waitFor(() -> grid.getAdapter() != null);
        idle(100);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent nextStarted(Class<? extends Activity> screen) {
        Intent next = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity consumes the intent it returns, so each call checks the next open
        // in order.
        assertNotNull("nothing started, expected " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Intent imageList(String name, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), ImageListActivity.class).putExtra("name", name).putExtra("id", id);
    }

    @Test
    public void categoriesListAndOpenTheirImagesEveryOtherTimeThroughDialogAndDelay() throws Exception {
        QuteCategoryActivity categories = Robolectric.buildActivity(QuteCategoryActivity.class).setup().get();
        RecyclerView grid = categories.findViewById(R.id.rvCategory);

        View love = row(grid, 0);
        // The backend sends five categories, with Love first and its id 1.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("Love", ((TextView) love.findViewById(R.id.tvLatest)).getText().toString());
        assertNotNull(((ImageView) love.findViewById(R.id.ivCat)).getDrawable());

        // The first open waits behind the adapter's dialog; after a second, the list screen starts
        // with the category's name and id.
        love.performClick();
        assertTrue(categories.categoryAdapter.progressDialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(1000);
        Intent opened = nextStarted(ImageListActivity.class);
        assertEquals("Love", opened.getStringExtra("name"));
        assertEquals("1", opened.getStringExtra("id"));
        assertFalse(categories.categoryAdapter.progressDialog.isShowing());

        // The second open starts at once, so only every other open waits.
        row(grid, 1).performClick();
        opened = nextStarted(ImageListActivity.class);
        assertEquals("Life", opened.getStringExtra("name"));
        assertEquals("2", opened.getStringExtra("id"));
    }

    @Test
    public void categoryWithEmptyContentClearsTheRecycledRow() throws Exception {
        QuteCategoryActivity categories = Robolectric.buildActivity(QuteCategoryActivity.class).setup().get();
        RecyclerView grid = categories.findViewById(R.id.rvCategory);
        View love = row(grid, 0);
        // Appends a sixth category whose content is empty; position 5 is its index after the five
        // that were loaded.
        categories.categories.add(new Gson().fromJson("{\"id\":\"9\",\"name\":\"Sad\",\"content\":\"\"}", QuoteCategory.class));

        // Rebinding the used Love row to the new category must blank the title and image left over
        // from Love, and tapping it starts nothing even after a second.
        categories.categoryAdapter.bindViewHolder(grid.getChildViewHolder(love), 5);
        assertEquals("", ((TextView) love.findViewById(R.id.tvLatest)).getText().toString());
        assertNull(((ImageView) love.findViewById(R.id.ivCat)).getDrawable());
        love.performClick();
        idle(1000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void categoriesOfflineSaySo() {
        // With the network reported as down, the screen shows the internet toast and its progress
        // bar ends hidden.
        TestSupport.goOffline(app);
        QuteCategoryActivity categories = Robolectric.buildActivity(QuteCategoryActivity.class).setup().get();
        assertEquals("Check your internet..", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, categories.progressBar.getVisibility());
    }

    @Test
    public void categoriesBackIconLeavesAndInstagramLinkOpensProfile() throws Exception {
        QuteCategoryActivity categories = Robolectric.buildActivity(QuteCategoryActivity.class).setup().get();
        TestSupport.waitFor(() -> categories.categoryAdapter != null);
        ArrayList<View> found = new ArrayList<>();
        // The profile link is found by its content description and must open a view intent on a
        // profile address.
        categories.getWindow().getDecorView().findViewsWithText(found, "Instagram", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        found.get(0).performClick();
        Intent instagram = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, instagram.getAction());
        assertTrue(instagram.getDataString().startsWith("https://www.instagram.com/"));

        categories.findViewById(R.id.ivBack).performClick();
        assertTrue(categories.isFinishing());
    }

    @Test
    public void categoryImagesListAndOpenViewerEveryThirdTimeThroughDialogAndDelay() throws Exception {
        ImageListActivity images = Robolectric.buildActivity(ImageListActivity.class, imageList("Love", "1")).setup().get();
        assertEquals("Love", ((TextView) images.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView grid = images.findViewById(R.id.rvImageList);

        View first = row(grid, 0);
        // Three images. Opens 1 and 4 wait a second behind the dialog, while opens 2 and 3 start
        // the viewer at once, so every third open waits.
        assertEquals(3, grid.getAdapter().getItemCount());
        first.performClick();
        assertTrue(images.imageAdapter.progressDialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(1000);
        // The viewer receives the clicked item's image URL as its url extra.
        assertEquals(images.items.get(0).getImageUrl(), nextStarted(DisplayImageActivity.class).getStringExtra("url"));
        assertFalse(images.imageAdapter.progressDialog.isShowing());

        row(grid, 1).performClick();
        assertEquals(images.items.get(1).getImageUrl(), nextStarted(DisplayImageActivity.class).getStringExtra("url"));
        row(grid, 2).performClick();
        nextStarted(DisplayImageActivity.class);
        row(grid, 0).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(1000);
        nextStarted(DisplayImageActivity.class);
    }

    @Test
    public void categoryImagesOfflineSaySo() {
        TestSupport.goOffline(app);
        Robolectric.buildActivity(ImageListActivity.class, imageList("Love", "1")).setup();
        assertEquals("Check your internet..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memesListAndOpenViewerAndBackLeaves() throws Exception {
        MemesActivity memes = Robolectric.buildActivity(MemesActivity.class).setup().get();
        RecyclerView grid = memes.findViewById(R.id.rvImageList);

        View first = row(grid, 0);
        assertEquals(3, grid.getAdapter().getItemCount());
        // The first meme is opened after a full second of looper time, which covers any dialog
        // wait before the viewer starts.
        first.performClick();
        idle(1000);
        assertEquals(memes.memes.get(0).getImageUrl(), nextStarted(DisplayImageActivity.class).getStringExtra("url"));

        memes.findViewById(R.id.ivBack).performClick();
        assertTrue(memes.isFinishing());
    }

    @Test
    public void memesOfflineSaySo() {
        TestSupport.goOffline(app);
        Robolectric.buildActivity(MemesActivity.class).setup();
        assertEquals("Check your internet..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewerShowsImageAtUrl() throws Exception {
        MemesActivity memes = Robolectric.buildActivity(MemesActivity.class).setup().get();
        row(memes.findViewById(R.id.rvImageList), 0).performClick();
        idle(1000);
        Intent open = nextStarted(DisplayImageActivity.class);

        ActivityController<DisplayImageActivity> viewer = Robolectric.buildActivity(DisplayImageActivity.class, open).setup();
        ImageView image = viewer.get().findViewById(R.id.image_view);
        // Passes once the viewer's image view holds a drawable loaded from the url extra.
        TestSupport.waitFor(() -> image.getDrawable() != null);
    }
}
