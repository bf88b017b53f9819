/*
 * Declares the backend endpoints as Retrofit POST methods; each returns an unexecuted Call that
 * the caller must execute or enqueue. Paths resolve against the base URL of whichever Retrofit
 * instance creates the interface. Form-encoded methods send their String arguments as the named
 * form fields. fetchQuotes and fetchQuotesLegacy post to the same quotes path with the same three
 * fields.
 */
package app.network2;

import app.model.CategoriesResponse;
import app.model.MemesResponse;
import app.model.StatusCategoriesResponse;
import app.model.StatusResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QuoteApi {

    // QUOTES

    @FormUrlEncoded
    @POST("quotes")
    Call<MemesResponse> fetchQuotes(
        @Field("cat_id") String categoryId,
        @Field("device_id") String deviceId,
        @Field("quote_ids") String excludeIds
    );

    // STATUS

    @FormUrlEncoded
    @POST("get-status")
    Call<StatusResponse> fetchStatuses(
        @Field("cat_id") String categoryId,
        @Field("status_ids") String statusIds,
        @Field("device_id") String deviceId,
        @Field("language") String language
    );

    @FormUrlEncoded
    @POST("get-status-categories")
    Call<StatusCategoriesResponse> fetchStatusCategories(@Field("language") String language);

    // CATEGORIES

    @POST("categories-for-motivational")
    Call<CategoriesResponse> fetchCategoriesForMotivational();

    // QUOTES

    @FormUrlEncoded
    @POST("quotes")
    Call<MemesResponse> fetchQuotesLegacy(
        @Field("cat_id") String categoryId,
        @Field("device_id") String deviceId,
        @Field("quote_ids") String excludeIds
    );

}
