/*
 * Handles the Retrofit reply for the meme image list. Every outcome hides the progress bar; a
 * successful reply with a non-empty memes list replaces activity.items with it and sets a new
 * ImageListAdapter on the recycler view.
 */
package app.listeners;

import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.activity.ImageListActivity;

import app.adapter.ImageListAdapter;
import app.model.MemesResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageListResponseCallback implements Callback<MemesResponse> {
    public final ImageListActivity activity;

    public ImageListResponseCallback(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<MemesResponse> call, Response<MemesResponse> response) {
        activity.progressBar.setVisibility(View.GONE);
        // An error status, or a null or empty list, leaves the current items and adapter
        // unchanged.
        if (response.isSuccessful() && response.body().getMemes() != null && response.body().getMemes().size() > 0) {
            activity.items.clear();
            activity.items.addAll(response.body().getMemes());
            activity.imageAdapter = new ImageListAdapter(activity.activity, activity.items);
            activity.recyclerView.setAdapter(activity.imageAdapter);
        }
    }

    @Override
    public void onFailure(Call<MemesResponse> call, Throwable th) {
        activity.progressBar.setVisibility(View.GONE);
        // After a failure the list keeps whatever it showed before; nothing retries the request.
        call.cancel();
    }
}
