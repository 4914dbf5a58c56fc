package app.api;

import c.e.c.J;
import c.e.c.q;
import c.e.c.r;

import g.I;
import g.a.e_2;

import j.G;
import j.j_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ApiClient {
    public static final J<Boolean> booleanAdapter = new BooleanTypeAdapter();
    public static G retrofit = null;

    /**
     * Only the first call builds the client, so any later baseUrl is ignored.
     */
    public static G getRetrofit(String baseUrl) {
        final r gsonBuilder = new r();
        // The date pattern has no time zone and no fractional seconds.
        gsonBuilder.h = "yyyy-MM-dd'T'HH:mm:ss";
        gsonBuilder.a(Boolean.class, booleanAdapter);
        // Registered for the primitive too, so plain boolean fields take numbers and strings.
        gsonBuilder.a(boolean.class, booleanAdapter);
        final q gson = gsonBuilder.a();
        if (retrofit == null) {
            final I.a_2 clientBuilder = new I.a_2();
            clientBuilder.a(new AuthInterceptor());
            // All three timeouts are 45 seconds.
            clientBuilder.y = e_2.a("timeout", 45L, TimeUnit.SECONDS);
            clientBuilder.A = e_2.a("timeout", 45L, TimeUnit.SECONDS);
            clientBuilder.a(45L, TimeUnit.SECONDS);
            final I client = new I(clientBuilder);
            final G.a_2 builder = new G.a_2();
            builder.a(baseUrl);
            final j.a.a.a_2 converterFactory = new j.a.a.a_2(gson);
            final List<j_2.a_2> converterFactories = builder.d;
            j.I.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            builder.a(client);
            retrofit = builder.a();
        }
        return retrofit;
    }
}
