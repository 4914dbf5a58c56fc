package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.dorbelio.improveshops.activities.SplashActivity;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.api.response.CategoriesResponse;
import app.shop.session.ShopSession;
import d.a.a.e_2;
import j.E;
import j.b_2;
import j.d_2;

/**
 * Splash step that stores the grouped categories and then calls startFetchDisabled.
 */
public class CategoriesLoadCallback implements d_2<CategoriesResponse> {

    public final SplashActivity activity;
    public final Date requestStart;

    public CategoriesLoadCallback(SplashActivity activity, Date requestStart) {
        this.activity = activity;
        this.requestStart = requestStart;
    }

    @Override
    public void a(b_2<CategoriesResponse> call, E<CategoriesResponse> response) {

        if(response.a()){
            Log.i("SplashActivity", "getCategories success, message: " + response.b.a);

            Date requestEnd = new Date();

            // Milliseconds; the log below truncates to whole seconds, so 2500 ms shows as 2.
            long duration  = requestEnd.getTime() - requestStart.getTime();

            Log.i("SplashActivity", "shop Duration of request: " + TimeUnit.MILLISECONDS.toSeconds(duration));

            // Stored before the next step starts, so that step finds the categories in the
            // session.
            ShopSession.getInstance().categories = response.b.b;
            SplashActivity.startFetchDisabled(activity);

        } else {

            // A rejected response only writes a log entry. The chain does not continue and the
            // user sees nothing.
            Log.e("SplashActivity", "getCategories fail, message: " + response.a.d);

        }
    }

    @Override
    public void a(b_2<CategoriesResponse> call, Throwable t) {

        // A transport failure shows a message, and the chain stops here as well.
        e_2.a(activity, "No pudimos conectarnos al servidor, intenta una vez mas.", Toast.LENGTH_LONG, true).show();

        Log.e("SplashActivity", "getCategories fail, error: " + t.getMessage());

    }
}
