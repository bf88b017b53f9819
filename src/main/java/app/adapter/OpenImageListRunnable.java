/*
 * Deferred task for a CategoryAdapter2 row. It starts ImageListActivity with the chosen category's
 * name and id as extras, then shows the adapter's interstitial if one is held. Finally it
 * dismisses the adapter's progress dialog.
 */
package app.adapter;

import android.content.Intent;

import com.calrelio.application.full_screen_video_status_quotes.activity.ImageListActivity;

// Opens image list screen for the selected category
public final class OpenImageListRunnable implements Runnable {

    public final CategoryAdapter2.CategoryViewHolder holder;
    public final int position;

    public OpenImageListRunnable(CategoryAdapter2.CategoryViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        // The category is read from the adapter's list at run time, so the position must still be
        // valid when the task runs.
        holder.adapter.activity.startActivity(
                new Intent(holder.adapter.activity, ImageListActivity.class)
                        .putExtra("name", holder.adapter.categories.get(position).getName())
                        .putExtra("id", holder.adapter.categories.get(position).getId()));

        // A null loader means no ad is ready; the screen still opens.
        if (holder.adapter.interstitialLoader != null) {
            holder.adapter.interstitialLoader.show(holder.adapter.activity);
        }

        // The dialog is dismissed in every case, whether or not an ad was shown.
        holder.adapter.progressDialog.dismiss();
    }
}
