/*
 * Deferred task for a CategoryAdapter row. It starts StoryViewActivity with the chosen category's
 * id as the "id" extra, shows googleInterstitial when it is non-null, and then dismisses pDialog.
 */
package app.adapter;

import android.content.Intent;

import com.calrelio.application.full_screen_video_status_quotes.activity.StoryViewActivity;

// Opens story detail screen for selected position
public final class OpenStoryRunnable implements Runnable {

    public final CategoryAdapter.CategoryViewHolder holder;
    public final int position;

    public OpenStoryRunnable(CategoryAdapter.CategoryViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        // The category is looked up when the task runs, so the position must still index the
        // adapter's list at that moment.
        holder.adapter.activity.startActivity(
                new Intent(holder.adapter.activity, StoryViewActivity.class)
                        .putExtra("id", holder.adapter.categories.get(position).getId()));

        if (holder.adapter.googleInterstitial != null) {
            holder.adapter.googleInterstitial.show(holder.adapter.activity);
        }

        // Dismissal happens whether or not an ad was shown.
        holder.adapter.pDialog.dismiss();
    }
}
