/*
 * Exercises ViewActivity's playback, fullscreen, back handling and rate-us dialog, and the
 * download path from the player's button to the Download tab. player builds the activity for video
 * 1 with the intent extras a list row sends, then drains the main looper. Downloads run on the
 * download library's own threads, so the tests poll real time for completion. Only after that do
 * they read the progress dialog, the toasts and the repository. downloadTab switches the main
 * screen to that tab and finds its fragment by type.
 */
package com.calrelio.application.full_screen_video_status_quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.DownloadFragment;
import app.util.QuoteRepository;
import com.calrelio.application.full_screen_video_status_quotes.activity.ViewActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.Video_Main_Activity;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.liulishuo.okdownload.StatusUtil;

import java.io.File;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The player (ViewActivity), the rate-us dialog after a video, and downloads with the
 * Download tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PlayerDownloadTest {
    private Application app;
    private String base;

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        base = System.getProperty("backend.url");
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers the download library's provider under the app's authority, so the library has
        // a context before any download is started.
        Robolectric.setupContentProvider(OkDownloadProvider.class,
                "com.calrelio.application.full_screen_video_status_quotes.com.liulishuo.okdownload");
    }

    /** ViewActivity as a video list opens it, on video 1 of the stand-in. */
    private ActivityController<ViewActivity> player(String videoUrl) {
        Intent intent = new Intent(app, ViewActivity.class).putExtra("VideoURl", videoUrl)
                .putExtra("getVideoID", "1").putExtra("getVideoTitle", "Rain Walk")
                .putExtra("getThumbUrl", base + "/media/thumb-1.png").putExtra("getView", "5400")
                .putExtra("getDownload", "820").putExtra("getLiked", "0");
        ActivityController<ViewActivity> controller = Robolectric.buildActivity(ViewActivity.class, intent).setup();
        // Drains the work posted during setup, so the video view already has its URI and state.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Taps the Download icon and returns the tab's fragment. */
    private static DownloadFragment downloadTab(Video_Main_Activity main) {
        main.downloadIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Searched by type rather than by pager index, so the lookup does not depend on tab order.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DownloadFragment) {
                return (DownloadFragment) fragment;
            }
        }
        throw new AssertionError("no Download tab");
    }

    private static View withText(View root, String text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, flags);
        // Returns null when nothing matches, so a caller chaining a method on the result fails at
        // once.
        return found.isEmpty() ? null : found.get(0);
    }

    private static void complete(ShadowVideoView video) {
        // Calls the activity's completion listener directly, as if the video had reached its end;
        // the new MediaPlayer only fills the argument.
        video.getOnCompletionListener().onCompletion(new MediaPlayer());
    }

    @Test
    public void playerPlaysShowsTitleTogglesFullscreenAndReleases() throws Exception {
        String url = base + "/media/video-1.mp4";
        ActivityController<ViewActivity> controller = player(url);
        ViewActivity activity = controller.get();
        // videoView is static on ViewActivity, so it holds the view of the most recently created
        // player.
        ShadowVideoView video = shadowOf(ViewActivity.videoView);
        assertEquals(url, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // The player gets ready and knows the video size: loading ends, the controller shows.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(url);
        mediaPlayer.prepare();
        video.getOnPreparedListener().onPrepared(mediaPlayer);
        // The activity sets a size listener on the player in its prepared callback; it is read
        // back by reflection and fired with a 720x405 video.
        ReflectionHelpers.<MediaPlayer.OnVideoSizeChangedListener>getField(mediaPlayer, "mOnVideoSizeChangedListener")
                .onVideoSizeChanged(mediaPlayer, 720, 405);
        assertEquals(View.GONE, activity.progressAnimation.getVisibility());
        assertEquals(View.VISIBLE, ViewActivity.mediaController.getVisibility());
        assertTrue(withText(ViewActivity.mediaController, "Rain Walk", View.FIND_VIEWS_WITH_TEXT).isShown());

        // The fullscreen button is found by its content description inside the media controller.
        withText(ViewActivity.mediaController, "Fullscreen", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.videoLayout.getLayoutParams().height);
        assertEquals(View.GONE, activity.likeIcon.getVisibility());
        assertEquals(View.GONE, activity.fabIcon.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // Back first leaves fullscreen, back to the 720x405 area.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // The area goes back to the video's aspect ratio: height = 405 * width / 720 in integer
        // maths, e.g. a width of 1080 gives 607.
        assertEquals(405 * activity.videoLayout.getWidth() / 720, activity.videoLayout.getLayoutParams().height);
        assertEquals(View.VISIBLE, activity.likeIcon.getVisibility());
        assertEquals(View.VISIBLE, activity.fabIcon.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        // Playback stopped while the screen was away goes on when it comes back.
        controller.pause();
        ViewActivity.videoView.pause();
        controller.resume();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        activity.onBackPressed();
        // The second back, now outside fullscreen, finishes the activity, and destroying it stops
        // the video.
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }

    @Test
    public void rateUsShowsAfterEachVideoUntilTheUserRates() throws Exception {
        ViewActivity activity = player(base + "/media/video-1.mp4").get();
        ShadowVideoView video = shadowOf(ViewActivity.videoView);

        // Each completion shows a new rate-us dialog until the user picks rate; closing it with
        // exit does not end the prompts.
        complete(video);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        first.findViewById(R.id.lout_exit).performClick();
        assertFalse(first.isShowing());

        complete(video);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        second.findViewById(R.id.lout_rate_us).performClick();
        assertFalse(second.isShowing());
        // Rate opens the store listing for this package with a view intent.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());

        complete(video);
        // After the user rates, a further completion creates no dialog, so the latest dialog is
        // still the second.
        assertSame(second, ShadowDialog.getLatestDialog());
    }

    @Test
    public void downloadIsRecordedListedInTheDownloadTabAndPlaysFromThere() throws Exception {
        ActivityController<Video_Main_Activity> main = Robolectric.buildActivity(Video_Main_Activity.class).setup();
        DownloadFragment tab = downloadTab(main.get());
        assertEquals(View.VISIBLE, tab.noDataView.getVisibility());

        // The main screen is paused and stopped so that the later restart and resume make the
        // Download tab reload.
        main.pause().stop();
        String url = base + "/media/video-1.mp4";
        ViewActivity activity = player(url).get();
        activity.fabIcon.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Fetched and written in the background; the progress and end reports then reach the
        // dialog on the main thread.
        File folder = new File(Environment.getExternalStorageDirectory(), "Full Screen Lyrics Video Status");
        // The download runs on background threads that idling the looper does not drive, so
        // completion is polled against the wall clock for up to ten seconds.
        for (long end = System.currentTimeMillis() + 10_000; !StatusUtil.isCompleted(url, folder.getPath(), "video-1.mp4"); ) {
            assertTrue("download not done in 10 s", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        TestSupport.waitFor(() -> !progress.isShowing());
        // The dialog's percentage label must have reached 100% before the dialog closed.
        assertEquals("100%", ((TextView) withText(progress.getWindow().getDecorView(), "%", View.FIND_VIEWS_WITH_TEXT)).getText().toString());
        assertTrue(ShadowToast.showedToast("Download complete"));
        // The repository records the local file path, not the remote URL, and that file must
        // exist.
        String file = new QuoteRepository(app).getDownloads().get(0).videoUrl;
        assertEquals(new File(folder, "video-1.mp4").getPath(), file);
        assertTrue(new File(file).isFile());

        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tab.noDataView.getVisibility());
        assertEquals(1, tab.recyclerView.getChildCount());
        View row = tab.recyclerView.getChildAt(0);
        assertEquals("Rain Walk", ((TextView) row.findViewById(R.id.txt_title)).getText().toString());
        row.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), open.getComponent().getClassName());
        // Opening the row from the tab plays the local file.
        assertEquals(file, open.getStringExtra("VideoURl"));
    }

    @Test
    public void failedDownloadSaysSoAndRecordsNothing() throws Exception {
        // A URL under /missing/ ends the download in failure: the toast says so and no download is
        // recorded.
        ViewActivity activity = player(base + "/missing/video-1.mp4").get();
        activity.fabIcon.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> !progress.isShowing());
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertTrue(new QuoteRepository(app).getDownloads().isEmpty());
    }

    @Test
    public void downloadTabOpensEveryThirdVideoAfterTheAdDialog() throws Exception {
        // One download is seeded with an empty thumb URL. Opens 1 and 2 from its row start the
        // player at once, while open 3 waits a second behind the tab's progress dialog.
        new QuoteRepository(app).addDownload("1", "/sdcard/video-1.mp4", "", "Rain Walk", "5400", "820");
        Video_Main_Activity main = Robolectric.buildActivity(Video_Main_Activity.class).setup().get();
        DownloadFragment tab = downloadTab(main);
        View row = tab.recyclerView.getChildAt(0);

        for (int open = 1; open <= 2; open++) {
            row.performClick();
            assertEquals(ViewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        row.performClick();
        assertTrue(tab.progressDialog.isShowing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ViewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(tab.progressDialog.isShowing());
    }
}
