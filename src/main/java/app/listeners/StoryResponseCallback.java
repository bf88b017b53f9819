/*
 * Retrofit callback for the story screen's status request. It writes straight into the activity's
 * progressBar, stories list, storyList and storyAdapter fields, so the activity must have created
 * the list, progress bar and list view before the reply arrives.
 */
package app.listeners;

import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.activity.StoryViewActivity;

import app.adapter.StoryAdapter;
import app.model.StatusResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the story list from the status response, building a new adapter each time one arrives.
 */
public class StoryResponseCallback implements Callback<StatusResponse> {
    public final StoryViewActivity activity;

    public StoryResponseCallback(StoryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        // The progress bar is hidden on every outcome. A null or empty list leaves the current
        // items and adapter untouched.
        activity.progressBar.setVisibility(View.GONE);
        if (response.isSuccessful() && response.body().getStatuses() != null && response.body().getStatuses().size() > 0) {
            // Cleared first so the list holds only this reply, not the earlier items plus the new
            // ones.
            activity.stories.clear();
            activity.stories.addAll(response.body().getStatuses());
            activity.storyAdapter = new StoryAdapter(activity.activity, activity.stories);
            activity.storyList.setAdapter(activity.storyAdapter);
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable th) {
        activity.progressBar.setVisibility(View.GONE);
        // Cancelling marks the failed call as done; the list keeps whatever it showed before.
        call.cancel();
    }
}
