package app.api;

import g.E;
import g.M;
import g.Q;
import g.a.c.g_2;

import java.io.IOException;

/**
 * Every request sent through here gets JSON Content-Type and Accept headers plus the
 * x-access-apikey header.
 */
public final class AuthInterceptor implements E {
    @Override
    public Q a(E.a_2 chain) throws IOException {
        M.a_2 requestBuilder = ((g_2) chain).f.c();
        requestBuilder.c_4.c("Content-Type", "application/json");
        requestBuilder.c_4.c("Accept", "application/json");
        requestBuilder.c_4.c("x-access-apikey", "YOUR_API_KEY");

        M request = requestBuilder.a();
        g_2 realChain = (g_2) chain;
        return realChain.a(request, realChain.b, realChain.c_4, realChain.d);
    }
}
