/*
 * Declares three form-encoded POST endpoints resolved against RetrofitClient's base URL; each one
 * sends a token field.
 */
package app.network;

import app.model.ApiResponse;
import app.model.VideoListResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoApi {

    @FormUrlEncoded
    @POST("trandingVideos")
    Call<VideoListResponse> getTrendingVideos(
            @Field("token") String token,
            @Field("app_Id") String appId);

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<VideoListResponse> getCategoryVideos(
            @Field("token") String token,
            @Field("app_Id") String appId,
            @Field("category_Id") String categoryId);

    /**
     * SearchActionListener passes the search text as tag, AppConstants.languageId as app_Id and
     * AppConstants.categoryId as category_Id.
     */
    @FormUrlEncoded
    @POST("checksearchVideoApi")
    Call<ApiResponse> searchVideos(
            @Field("token") String token,
            @Field("tag") String tag,
            @Field("app_Id") String appId,
            @Field("category_Id") String categoryId);
}
