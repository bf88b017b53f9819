package app.network2;

import c.d.d.k;
import c.d.d.l;

import e.g0;
import e.q0.c_2;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each create method builds a fresh client and overwrites its static field. The two methods differ
 * only in the base URL.
 */
public class RetrofitClient {

    public static Retrofit apiRetrofit;
    public static Retrofit dpRetrofit;

    public static Retrofit createApiRetrofit() {

        // Logging interceptor set to level 4
        e.r0.b_2 httpLoggingInterceptor = new e.r0.b_2();

        httpLoggingInterceptor.b = 4;

        // OkHttp Client

        g0.a_2 okHttpClientBuilder = new g0().b();

        okHttpClientBuilder.c.add(httpLoggingInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        // The builder gets 30 and 10 seconds, both passed through c_2.b under the "timeout" name.
        okHttpClientBuilder.y = c_2.b("timeout", 30L, unit);
        okHttpClientBuilder.x_2 = c_2.b("timeout", 10L, unit);

        // GSON

        l gsonBuilder = new l();

        gsonBuilder.j = true;

        k gsonObject = gsonBuilder.a();
        // Retrofit's builder rejects a base URL whose path lacks a trailing "/". Relative paths
        // such as "quotes" are appended after "api/v2/".
        apiRetrofit = new Retrofit.Builder()
                .baseUrl("https://host-one.example/api/v2/")
                .addConverterFactory(GsonConverterFactory.create(gsonObject))
                .client(new g0(okHttpClientBuilder))
                .build();

        return apiRetrofit;
    }

    public static Retrofit createDpRetrofit() {

        // Logging interceptor set to level 4
        e.r0.b_2 httpLoggingInterceptor = new e.r0.b_2();

        httpLoggingInterceptor.b = 4;

        // OkHttp Client

        g0.a_2 okHttpClientBuilder = new g0().b();

        okHttpClientBuilder.c.add(httpLoggingInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        okHttpClientBuilder.y = c_2.b("timeout", 30L, unit);
        okHttpClientBuilder.x_2 = c_2.b("timeout", 10L, unit);

        // GSON

        l gsonBuilder = new l();

        gsonBuilder.j = true;

        k gsonObject = gsonBuilder.a();
        // Same trailing "/" rule as above. Only this host differs from createApiRetrofit.
        dpRetrofit = new Retrofit.Builder()
                .baseUrl("https://host-two.example/api/v2/")
                .addConverterFactory(GsonConverterFactory.create(gsonObject))
                .client(new g0(okHttpClientBuilder))
                .build();

        return dpRetrofit;
    }

}
