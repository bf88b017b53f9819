/*
 * Click handler for one row of a LanguageAdapter list. It marks that row as the only selected
 * language and redraws the list. If the adapter has a listener, it asks the owning story screen to
 * reload stories in that language, but only when the connection checker reports a connection;
 * otherwise it shows a toast.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.calrelio.application.full_screen_video_status_quotes.activity.StoryCatActivity;

// Selects one language row and notifies callback
public final class CategorySelectListener implements View.OnClickListener {

    public final LanguageAdapter adapter;
    public final int position;

    public CategorySelectListener(LanguageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Every row is cleared first, so after the click exactly one row is selected.
        for (int i = 0; i < adapter.languages.size(); i++) {
            adapter.languages.get(i).selected = false;
        }
        adapter.languages.get(position).selected = true;
        adapter.notifyDataSetChanged();

        if (adapter.listener != null) {
            String language = adapter.languages.get(position).name.toLowerCase();
            // The cast requires the adapter's listener to be a
            // StoryCatActivity.LanguageSelectCallback; any other type throws ClassCastException.
            StoryCatActivity.LanguageSelectCallback callback =
                    (StoryCatActivity.LanguageSelectCallback) adapter.listener;

            if (callback.owner.connectionChecker.isConnected()) {
                callback.owner.progressBar.setVisibility(View.VISIBLE);
                // The name is stored lower-cased before loadStories() is called; for example, a
                // row named "English" sets "english".
                StoryCatActivity.defaultLanguage = language;
                callback.owner.loadStories();
            } else {
                callback.owner.progressBar.setVisibility(View.GONE);
                Toast.makeText(callback.owner.activity, "Check your internet..", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
