package app.listeners;

import android.view.View;

import app.adapter.ImageListAdapter;
import app.model.MemesResponse;

import com.calrelio.application.full_screen_video_status_quotes.activity.MemesActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback handling the result of loading the list of items for the memes
 * screen.  This listener fills the RecyclerView of the activity it is
 * constructed with.  On failure it hides the progress indicator and cancels
 * the request.
 */
public class MemesCallback implements Callback<MemesResponse> {

    public final MemesActivity activity;

    public MemesCallback(MemesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<MemesResponse> call, Response<MemesResponse> response1) {
        // Hidden before the status check, so the spinner disappears on success and error responses
        // alike.
        this.activity.progressBar.setVisibility(View.GONE);

        // An unsuccessful response leaves the list and adapter unchanged.
        if (response1.isSuccessful()) {

            // A successful response is assumed to have a body. A null or empty list keeps the
            // previous items on screen.
            if (response1.body().getMemes() != null && response1.body().getMemes().size() > 0) {

                this.activity.memes.clear();
                this.activity.memes.addAll(response1.body().getMemes());

                // A new adapter is built on every load instead of notifying the existing one.
                this.activity.memeAdapter = new ImageListAdapter(this.activity.activity, this.activity.memes);
                this.activity.recyclerView.setAdapter(this.activity.memeAdapter);
            }
        }
    }

    @Override
    public void onFailure(Call<MemesResponse> call, Throwable t) {
        this.activity.progressBar.setVisibility(View.GONE);
        // Cancelling marks the call canceled; no retry is made.
        call.cancel();
    }
}
