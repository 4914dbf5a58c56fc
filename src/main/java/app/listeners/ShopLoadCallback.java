/*
 * Handles the reply to the shop request on the splash screen. On success it logs how long the call
 * took since requestStart, puts the shop into the ShopSession singleton and asks the activity to
 * fetch the grouped categories. An HTTP error only logs, and a transport failure also shows an
 * error toast. Neither path calls the next step.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.dorbelio.improveshops.activities.SplashActivity;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.api.response.ShopResponse;
import app.shop.session.ShopSession;
import ui.toast.styled.ToastHelper;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class ShopLoadCallback implements Callback<ShopResponse> {

    public final SplashActivity activity;
    /**
     * Taken by the caller when the request is sent, so the logged duration covers the round trip
     * up to this callback.
     */
    public final Date requestStart;

    public ShopLoadCallback(SplashActivity activity, Date requestStart) {
        this.activity = activity;
        this.requestStart = requestStart;
    }

    @Override
    public void onResponse(Call<ShopResponse> call, Response<ShopResponse> response) {

        if(response.isSuccessful()){
            Log.i("SplashActivity", "getShop success, message: " + response.body().message);

            Date requestEnd = new Date();

            long duration  = requestEnd.getTime() - requestStart.getTime();

            // Truncated to whole seconds, so 2500 ms logs as 2.
            Log.i("SplashActivity", "shop Duration of request: " + TimeUnit.MILLISECONDS.toSeconds(duration));

            // Stored before fetchGroupedCategories, so the next step can read the shop from the
            // session.
            ShopSession.getInstance().shop = response.body().data;
            activity.fetchGroupedCategories();

        } else {
            Log.e("SplashActivity", "getShop fail, message: " + response.message());
        }
    }

    @Override
    public void onFailure(Call<ShopResponse> call, Throwable t) {

        ToastHelper.error(activity, "No pudimos conectarnos al servidor, intenta una vez mas.", Toast.LENGTH_LONG, true).show();

        Log.e("SplashActivity", "getShop fail, error: " + t.getMessage());
    }
}
