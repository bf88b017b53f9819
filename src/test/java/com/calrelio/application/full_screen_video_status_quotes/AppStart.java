/*
 * Boots the app the way a launcher tap would, under Robolectric with the local backend running,
 * and prints what the user sees on the first two screens. start builds the manifest's launcher
 * activity and lets five seconds of main-thread time pass so its delayed hand-off runs. It then
 * builds the activity that was started, from that same intent, and prints it after two more
 * seconds. The two print methods walk the window's view tree depth first and write one line for
 * each visible view that has an id.
 */
package com.calrelio.application.full_screen_video_status_quotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Not a test: starts the app as the phone would, with Robolectric as the host and the stand-in
 * backend on this machine, and prints the screen the user reaches.
 *   mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        TestSupport.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> splash = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(splash, launch).setup().get();
        print(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Pops the first activity start the launcher requested; if it started none, next is null
        // and the following line throws.
        Intent next = shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // setup drives create, start, resume and visible, so the second screen has its views
        // before it is printed.
        Activity home = Robolectric.buildActivity(cls, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        print(home);
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("=== " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finished)" : "") + " ===\n");
        print(activity.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    private static void print(View v, StringBuilder out) {
        // isShown is false when this view or any ancestor is not visible, so a hidden branch is
        // dropped whole.
        if (!v.isShown()) return;
        // Views with no id print nothing, but their children are still visited.
        if (v.getId() != View.NO_ID && v.getResources() != null) {
            out.append(v.getClass().getSimpleName()).append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            if (v instanceof TextView) out.append(": ").append(((TextView) v).getText());
            out.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), out);
        }
    }
}
