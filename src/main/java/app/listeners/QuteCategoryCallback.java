package app.listeners;

import android.view.View;

import app.adapter.CategoryAdapter2;
import app.model.CategoriesResponse;

import com.calrelio.application.full_screen_video_status_quotes.activity.QuteCategoryActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback handling the result of loading a list of category items for the quotes
 * screen.  This listener populates the RecyclerView in the activity instance it
 * is constructed with.  On failure it hides the progress indicator and
 * cancels the request.
 */
public class QuteCategoryCallback implements Callback<CategoriesResponse> {

    public final QuteCategoryActivity activity;

    public QuteCategoryCallback(QuteCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CategoriesResponse> call, Response<CategoriesResponse> response1) {

        // Hidden on every response, before the status check.
        this.activity.progressBar.setVisibility(View.GONE);

        // An unsuccessful response leaves the current list and adapter untouched.
        if (response1.isSuccessful()) {

            // A successful response is assumed to have a body. A null or empty category list keeps
            // the previous items.
            if (response1.body().getCategories() != null && response1.body().getCategories().size() > 0) {

                this.activity.categories.clear();
                this.activity.categories.addAll(response1.body().getCategories());

                // A new adapter replaces the old one on every successful load.
                this.activity.categoryAdapter = new CategoryAdapter2(this.activity.activity, this.activity.categories);
                this.activity.recyclerView.setAdapter(this.activity.categoryAdapter);

            }

        }
    }

    @Override
    public void onFailure(Call<CategoriesResponse> call, Throwable t) {

        this.activity.progressBar.setVisibility(View.GONE);
        // Cancelling marks the call canceled; no retry is made.
        call.cancel();
    }
}
