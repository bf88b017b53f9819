/*
 * An AsyncTask whose doInBackground returns null straight away; it keeps the starting activity but
 * never reads it.
 */
package app.util;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * Background task the home screen starts when it is created. Nothing in the app hands it work or
 * waits for its result, so it finishes at once.
 */
public class StartupTask extends AsyncTask<String, Void, Void> {
    public final Activity activity;

    public StartupTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(String... params) {
        return null;
    }
}
