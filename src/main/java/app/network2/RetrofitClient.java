/*
 * Builds two Retrofit instances with the same OkHttp and Gson setup; they differ only in the
 * default host used when the backend.url system property is absent. Each create method builds a
 * fresh client on every call, stores the result in its public static field and returns it, so a
 * second call replaces the stored instance. Both methods read the same property, so once it is set
 * both instances share one host.
 */
package app.network2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Null until createApiRetrofit runs; nothing here creates it lazily.
     */
    public static Retrofit apiRetrofit;
    public static Retrofit dpRetrofit;

    public static Retrofit createApiRetrofit() {

        // Logging interceptor set to level BODY
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();

        // BODY logs the headers and full bodies of every request and response made through this
        // client.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // OkHttp Client

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient().newBuilder();

        okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        // Read timeout 30 seconds, connect timeout 10 seconds.
        okHttpClientBuilder.readTimeout(30L, unit);
        okHttpClientBuilder.connectTimeout(10L, unit);

        // GSON

        GsonBuilder gsonBuilder = new GsonBuilder();

        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names.
        gsonBuilder.setLenient();

        Gson gsonObject = gsonBuilder.create();
        // Retrofit needs a base URL that ends in '/', and the suffix supplies it, so a path such
        // as quotes resolves to host/api/v2/quotes.
        apiRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", "https://host-one.example") + "/api/v2/")
                .addConverterFactory(GsonConverterFactory.create(gsonObject))
                .client(okHttpClientBuilder.build())
                .build();

        return apiRetrofit;
    }

    public static Retrofit createDpRetrofit() {

        // Logging interceptor set to level BODY
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();

        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // OkHttp Client

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient().newBuilder();

        okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        okHttpClientBuilder.readTimeout(30L, unit);
        okHttpClientBuilder.connectTimeout(10L, unit);

        // GSON

        GsonBuilder gsonBuilder = new GsonBuilder();

        gsonBuilder.setLenient();

        Gson gsonObject = gsonBuilder.create();
        // Uses the same property key as createApiRetrofit, so only the fallback host differs
        // between the two instances.
        dpRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", "https://host-two.example") + "/api/v2/")
                .addConverterFactory(GsonConverterFactory.create(gsonObject))
                .client(okHttpClientBuilder.build())
                .build();

        return dpRetrofit;
    }

}
