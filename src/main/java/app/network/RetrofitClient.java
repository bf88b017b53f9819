/*
 * Lazily builds one shared Retrofit instance for the app's API, with a lenient Gson converter
 * created once in the static initializer.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static Retrofit retrofit;
    public static Gson gson;

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        gson = builder.create();
    }


    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // The base URL comes from the backend.url system property or a fallback, and ends with
            // a slash so relative endpoint paths resolve beneath it.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("backend.url", "https://videostatus.example") + "/api/ApiFile/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }
}
