/*
 * Builds the single Retrofit instance that the app's API calls go through. It pairs a Gson
 * converter, which has a fixed date pattern and lenient boolean parsing, with an OkHttp client
 * that adds headers to every request and waits up to 45 seconds to connect, write and read.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static final TypeAdapter<Boolean> booleanAdapter = new BooleanTypeAdapter();
    /**
     * Stays null until the first getRetrofit call; later calls return this same instance, so only
     * the first baseUrl passed takes effect.
     */
    public static Retrofit retrofit = null;

    public static Retrofit getRetrofit(String baseUrl) {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        gsonBuilder.registerTypeAdapter(Boolean.class, booleanAdapter);
        gsonBuilder.registerTypeAdapter(boolean.class, booleanAdapter);
        final Gson gson = gsonBuilder.create();
        if (retrofit == null) {
            final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.addInterceptor(new AuthInterceptor());
            clientBuilder.connectTimeout(45L, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(45L, TimeUnit.SECONDS);
            clientBuilder.readTimeout(45L, TimeUnit.SECONDS);
            final OkHttpClient client = clientBuilder.build();
            final Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            builder.addConverterFactory(GsonConverterFactory.create(gson));
            builder.client(client);
            retrofit = builder.build();
        }
        return retrofit;
    }
}
