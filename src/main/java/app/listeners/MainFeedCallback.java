/*
 * A Retrofit callback for the main video feed. A reply with status 1 hides the progress bar and
 * puts a HomeVideoAdapter over the returned videos into the activity's RecyclerView. Item clicks
 * in that adapter go to a VideoLaunchListener that is given this callback and the response.
 */
package app.listeners;

import android.view.View;

import com.calrelio.application.full_screen_video_status_quotes.activity.Video_Main_Activity;

import app.adapter.HomeVideoAdapter;
import app.model.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainFeedCallback implements Callback<ApiResponse> {
    public final Video_Main_Activity activity;

    public MainFeedCallback(Video_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Only a non-null body with status 1 shows results; any other reply leaves the progress
        // bar showing and keeps the current adapter.
        if (response.body() != null && response.body().getStatus() == 1) {
            this.activity.progressBar.setVisibility(View.GONE);
            HomeVideoAdapter adapter = new HomeVideoAdapter(this.activity.getApplicationContext(), response.body().getVideos(), new VideoLaunchListener(this, response));
            this.activity.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // On a network failure no adapter is set and no error is shown, so the list stays as it
        // was.
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
