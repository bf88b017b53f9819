/*
 * Opens DisplayImageActivity for an ImageListAdapter item, passing its image url and id. A tap
 * counter kept in SharedPreferences picks the path: on every third tap the adapter's progress
 * dialog is shown first and the open is deferred by one second to OpenImageRunnable. The counter
 * is bumped on every tap.
 */
package app.adapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.DisplayImageActivity;

import util.AdUtils;

public final class ImageOpenClickListener implements View.OnClickListener {
        public final ImageListAdapter adapter;
        public final SharedPreferences prefs;
        public final int position;
        public final SharedPreferences.Editor editor;

        public ImageOpenClickListener(ImageListAdapter adapter, SharedPreferences prefs, int position, SharedPreferences.Editor editor) {
            super();
            this.adapter = adapter;
            this.prefs = prefs;
            this.position = position;
            this.editor = editor;
        }

        @Override
        public final void onClick(View view) {
            // The counter starts at 0 when absent, so the very first tap takes the delayed path.
            // Counts 0, 3, 6 are delayed, while 1, 2, 4 and 5 open at once.
            int count = prefs.getInt(adapter.activity.getString(R.string.preference_file_key_VIDEO), 0);
            if (count % 3 == 0)
            {

                // The object returned by AdUtils.showDialog schedules OpenImageRunnable 1000 ms
                // later.
                AdUtils.showDialog(adapter.progressDialog).postDelayed(new OpenImageRunnable(adapter, position), 1000L);
            }
            else
                adapter.activity.startActivity((new Intent(adapter.activity, DisplayImageActivity.class)).putExtra("url", adapter.items.get(position).getImageUrl()).putExtra("id", adapter.items.get(position).getId()));

            // Incremented after either branch, so a delayed open still advances the count.
            count++;
            editor.putInt(adapter.activity.getString(R.string.preference_file_key_VIDEO), count).apply();
        }

    }
