/*
 * Handles the reply to the grouped-categories request on the splash screen. On success it logs the
 * time elapsed since requestStart before handing off. An HTTP error only writes a log line, and a
 * transport failure shows an error toast, so in both cases the splash does not move past this
 * step.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.dorbelio.improveshops.activities.SplashActivity;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.api.response.CategoriesResponse;
import app.shop.session.ShopSession;
import ui.toast.styled.ToastHelper;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Splash step that stores the grouped categories and then calls fetchUngroupedCategories.
 */
public class CategoriesLoadCallback implements Callback<CategoriesResponse> {

    public final SplashActivity activity;
    /**
     * Set by the caller when the request is sent and used only to measure how long the request
     * took.
     */
    public final Date requestStart;

    public CategoriesLoadCallback(SplashActivity activity, Date requestStart) {
        this.activity = activity;
        this.requestStart = requestStart;
    }

    @Override
    public void onResponse(Call<CategoriesResponse> call, Response<CategoriesResponse> response) {

        if(response.isSuccessful()){
            Log.i("SplashActivity", "getCategories success, message: " + response.body().message);

            Date requestEnd = new Date();

            long duration  = requestEnd.getTime() - requestStart.getTime();

            // toSeconds truncates, so 1999 ms logs as 1 and anything under a second logs as 0.
            Log.i("SplashActivity", "shop Duration of request: " + TimeUnit.MILLISECONDS.toSeconds(duration));

            // Stored in the session singleton before the next fetch starts, so later steps and
            // screens can read the categories from there.
            ShopSession.getInstance().categories = response.body().data;
            activity.fetchUngroupedCategories();

        } else {

            Log.e("SplashActivity", "getCategories fail, message: " + response.message());

        }
    }

    @Override
    public void onFailure(Call<CategoriesResponse> call, Throwable t) {

        ToastHelper.error(activity, "No pudimos conectarnos al servidor, intenta una vez mas.", Toast.LENGTH_LONG, true).show();

        Log.e("SplashActivity", "getCategories fail, error: " + t.getMessage());

    }
}
