/*
 * Deferred step of ImageListAdapter's image open. It starts DisplayImageActivity with the item's
 * url and id, shows the adapter's Google interstitial when one exists, and then closes the
 * progress dialog that ImageOpenClickListener opened.
 */
package app.adapter;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.calrelio.application.full_screen_video_status_quotes.activity.DisplayImageActivity;

public final class OpenImageRunnable implements Runnable {
        public final ImageListAdapter adapter;
        public final int position;

        public OpenImageRunnable(ImageListAdapter adapter, int position) {
            super();
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public final void run() {
            adapter.activity.startActivity((new Intent(adapter.activity, DisplayImageActivity.class)).putExtra("url", adapter.items.get(position).getImageUrl()).putExtra("id", adapter.items.get(position).getId()));
            // adLoader is null when no ad is held; the image then opens without an ad.
            InterstitialAd ad = adapter.adLoader;
            if (ad != null) {
                ad.show(adapter.activity);
            }

            adapter.progressDialog.dismiss();

        }
    }
