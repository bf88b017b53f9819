package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.network.RetrofitClient;
import app.network.VideoApi;
import app.util.AppConstants;

import com.calrelio.application.full_screen_video_status_quotes.R;
import com.calrelio.application.full_screen_video_status_quotes.activity.Video_Main_Activity;

/**
 * Search action listener attached to the feed's search field.  When the user
 * presses the IME search key a search request is sent and its result is
 * handed to {@link MainFeedCallback}.
 */
public final class SearchActionListener implements TextView.OnEditorActionListener {

    public final Video_Main_Activity activity;

    public SearchActionListener(Video_Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Other actions return false, so the default editor handling continues.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && activity.searchEditText.getText().toString() != null) {
            handled = true;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Every search press sends a new request, even with an empty query; only the
                // action id is checked.
                RetrofitClient.getRetrofit()
                    .create(VideoApi.class)
                    .searchVideos(
                        activity.getResources().getString(R.string.token),
                        activity.searchEditText.getText().toString(),
                        AppConstants.languageId,
                        AppConstants.categoryId
                    )
                    .enqueue(new MainFeedCallback(activity));
            }
        }
        return handled;
    }
}
