/*
 * Static helpers only: the private constructor blocks instances, and the server field keeps one
 * backend alive for every test class run in the same JVM, so all of them share its port.
 */
package com.calrelio.application.full_screen_video_status_quotes;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import backend.BackendServer;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import org.robolectric.shadows.ShadowConnectivityManager;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests and AppStart: the stand-in backend, started once and set as the app's
 * backend.url, and a wait on the main looper for replies that come from other threads.
 */
public final class TestSupport {
    private static HttpServer server;

    private TestSupport() {
    }

    /**
     * Synchronized with a null check, so repeated setUp calls start the server once; port 0 lets
     * the OS choose a free port, which is then read back to build the URL.
     */
    public static synchronized void startBackend() throws IOException {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort());
        }
    }

    /** Runs the main looper's due tasks until done holds, failing after 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Checks before each pass, so a condition already true returns without idling; between
        // passes it sleeps 10 ms to let replies from other threads arrive.
        for (long deadline = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Takes the device off every network (the connectivity state is shared by all contexts). */
    public static void goOffline(Context context) {
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Clears the active network and the Wi-Fi and mobile entries alike, so a check of any of
        // them reports no connection.
        cm.setActiveNetworkInfo(null);
        cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
    }
}
