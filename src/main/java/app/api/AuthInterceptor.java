/*
 * Adds JSON Content-Type and Accept headers and the x-access-apikey header to each outgoing
 * request before passing it down the OkHttp chain.
 */
package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // header() replaces any value already set under that name instead of adding a second one.
        requestBuilder.header("Content-Type", "application/json");
        requestBuilder.header("Accept", "application/json");
        requestBuilder.header("x-access-apikey", "YOUR_API_KEY");

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
