/*
 * Drives the splash, home and main-menu screens under Robolectric and checks which screen each tap
 * starts, and when. Each test starts the shared local backend through TestSupport. It then moves
 * the main looper's clock by hand, so that delayed posts such as the splash's handoff and the
 * one-second progress-dialog delay run at an exact moment. Started activities are read one at a
 * time from the application's shadow queue, so each check uses up the intent it inspects. The
 * navigation counter in shared preferences is read back, and permissions, network state and
 * SDK_INT are changed to reach each branch.
 */
package com.calrelio.application.full_screen_video_status_quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.calrelio.application.full_screen_video_status_quotes.activity.HomeActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.LanguageActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.MainActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.MemesActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.QuteCategoryActivity;
import com.calrelio.application.full_screen_video_status_quotes.activity.Splashscreen;
import com.calrelio.application.full_screen_video_status_quotes.activity.StoryCatActivity;

import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The splash, the home screen and the main menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SplashHomeMenuTest {
    /**
     * The Robolectric application, used for its shadow's started-activity queue and permissions,
     * for string resources and for shared preferences.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Must run before any activity is built, so that the app's requests already see the
        // backend.url property set by the first call.
        TestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Moves the main looper's fake clock forward by millis and runs every task that falls due;
     * idle(0) runs only what is already due, such as posts queued during setup.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The same string names both the preferences file and the int key inside it.
     */
    private String countKey() {
        return app.getString(R.string.preference_file_key);
    }

    /**
     * Returns 0 while nothing has been stored, as in a fresh test.
     */
    private int savedCount() {
        return app.getSharedPreferences(countKey(), Context.MODE_PRIVATE).getInt(countKey(), 0);
    }

    /**
     * Grants both storage permissions that the menu asks for, plus phone state, so building
     * MainActivity raises no permission request.
     */
    private void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Pops the next started intent, so two calls in a row check two separate launches; fails with
     * the expected screen's name when the queue is empty.
     */
    private void assertOpens(Class<? extends Activity> screen) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashWelcomesThenOpensHomeAfterFiveSeconds() {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        // One child under android.R.id.content means the splash set a single layout root.
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
        assertEquals("Welcome", ShadowToast.getTextOfLatestToast());
        assertNotNull(splash.appOpenManager);

        // Nothing has started at 4900 ms, and the next 100 ms reaches 5000 ms, so the handoff is
        // pinned to fire after 4.9 s and no later than 5 s.
        idle(4900);
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(100);
        assertOpens(HomeActivity.class);
        // The splash finishes itself as it hands off to home.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeStartOpensMenuEveryOtherTimeThroughDialogAndDelay() {
        // Home's start button checks only WRITE_EXTERNAL_STORAGE.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs what setup posted before the first tap, so those tasks don't mix with the tap's
        // delay.
        idle(0);

        // First start: the progress dialog shows, MainActivity starts only after 1000 ms, and then
        // the dialog is dismissed.
        home.findViewById(R.id.start).performClick();
        assertTrue(home.progressDialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(1000);
        assertOpens(MainActivity.class);
        assertFalse(home.progressDialog.isShowing());

        // The second start opens at once with no dialog, and the two starts leave the stored
        // counter at 2.
        home.findViewById(R.id.start).performClick();
        assertOpens(MainActivity.class);
        assertEquals(2, savedCount());
    }

    @Test
    public void homeStartAsksForStorageWithoutPermissionFromApi23On() {
        // On the default SDK, which is API 23 or later, a denied permission makes the tap request
        // it instead of going on.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.start).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(home.progressDialog.isShowing());

        // Below API level 23 the permission comes with the install, so the start goes on.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field that ReflectionHelpers can still overwrite; the finally
        // block puts the real level back so later tests are not affected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            home.findViewById(R.id.start).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // With the check skipped, the tap takes the dialog-and-delay path.
        assertTrue(home.progressDialog.isShowing());
        idle(1000);
        assertOpens(MainActivity.class);
    }

    @Test
    public void homeStartOfflineSaysSo() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // All network info is cleared before the activity is built.
        TestSupport.goOffline(app);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.start).performClick();
        assertEquals("Please Connected Internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void homeRateOpensStorePage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.rate).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the query suffix holding the package id is checked, not the store URI's scheme or
        // host.
        assertTrue(store.getDataString().endsWith("?id=" + app.getPackageName()));
    }

    @Test
    public void homeBackShowsRateUsDialogWhoseButtonsRateAndExit() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // A full down/up pair is sent, because an activity acts on back when the key comes up.
        pressBack(home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back does not finish home; it shows the rate-us dialog instead.
        assertFalse(home.isFinishing());
        dialog.findViewById(R.id.lout_rate_us).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("?id=" + app.getPackageName()));

        // A second back opens a new dialog, which is fetched again as the latest one.
        pressBack(home);
        ShadowDialog.getLatestDialog().findViewById(R.id.lout_exit).performClick();
        assertTrue(home.isFinishing());
    }

    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void menuOpensEachSectionEveryOtherTimeThroughDialogAndDelay() {
        // With every permission granted, no prompt interrupts the taps below.
        grantStorage();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);

        // The four sections share one counter: the 1st and 3rd taps go through the dialog and a
        // 1000 ms delay, and the 2nd and 4th open at once.
        main.findViewById(R.id.rlStatus).performClick();
        assertTrue(main.progressDialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(1000);
        assertOpens(LanguageActivity.class);
        assertFalse(main.progressDialog.isShowing());

        main.findViewById(R.id.llQuotes).performClick();
        assertOpens(QuteCategoryActivity.class);

        main.findViewById(R.id.rlStory).performClick();
        // The third tap is delayed again, so nothing has started yet.
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(1000);
        assertOpens(StoryCatActivity.class);

        main.findViewById(R.id.llMemes).performClick();
        assertOpens(MemesActivity.class);
        // Four opens leave the counter at 4.
        assertEquals(4, savedCount());
    }

    @Test
    public void menuAsksForStoragePermissionsWhenMissing() {
        // Without granted permissions, creating the menu requests READ then WRITE external
        // storage, in that order.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[1]);
    }

    @Test
    public void menuShowsLoadedInterstitialOnDelayedOpen() {
        grantStorage();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        // A one-element array lets the anonymous ad record the activity it was shown on, since an
        // inner class can only capture an effectively final reference.
        final Activity[] shownOn = new Activity[1];
        // The loaded ad is swapped in after setup: setting its callback does nothing, and show
        // only records the activity.
        main.mInterstitialAd = new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
                shownOn[0] = activity;
            }
        };

        // As this test's first tap, llMemes takes the delayed path, where the swapped ad is shown
        // on the menu itself.
        main.findViewById(R.id.llMemes).performClick();
        idle(1000);
        assertOpens(MemesActivity.class);
        assertEquals(main, shownOn[0]);
    }

    @Test
    public void adFallbacksRunToTheEndOnEveryScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Ten seconds of looper time lets the splash's 5 s handoff and every ad-load callback
        // already queued run to the end; afterwards neither screen holds an interstitial.
        idle(10_000);

        assertNull(home.loadedInterstitial);
        assertNull(main.mInterstitialAd);
        assertTrue(splash.isFinishing());
    }
}
