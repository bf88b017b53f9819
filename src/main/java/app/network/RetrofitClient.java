package app.network;

import c.d.d.k;
import c.d.d.l;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static Retrofit retrofit;
    /**
     * Built once in the static block, before any Retrofit instance is created.
     */
    public static k gson;

    static {
        l builder = new l();
        builder.j=true;
        gson = builder.a();
    }


    /**
     * Created lazily on first call, then the same instance is returned every time.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // Retrofit requires the base URL to end in "/"; relative endpoint paths resolve
            // beneath ApiFile/.
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://videostatus.example/api/ApiFile/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }
}
