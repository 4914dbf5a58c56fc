/*
 * Handles the product list reply during splash start-up. On success it logs how long the request
 * took, measured from the start date passed in, then stores the products in the session and hands
 * control to the activity's processFetchedData. An unsuccessful reply is only logged, so
 * processFetchedData is not called, and a network failure shows an error toast as well.
 */
package app.listeners;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import ui.toast.styled.ToastHelper;
import android.util.Log;
import android.widget.Toast;

import app.api.response.ProductsResponse;
import app.shop.session.ShopSession;
import com.dorbelio.improveshops.activities.SplashActivity;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class SplashProductsCallback implements Callback<ProductsResponse> {

    public final SplashActivity activity;
    /**
     * The logged request duration is measured from this value, so it should be taken when the
     * request is sent.
     */
    public final Date startDate;

    public SplashProductsCallback(SplashActivity activity, Date startDate) {
        this.activity = activity;
        this.startDate = startDate;
    }

    @Override
    public void onResponse(Call<ProductsResponse> call, Response<ProductsResponse> response) {
        if (response.isSuccessful()) {
            Log.i("SplashActivity", "getProducts success, message: " + response.body().message);
            Date currentDate = new Date();
            long difference = currentDate.getTime() - startDate.getTime();
            // toSeconds truncates, so 1,999 ms is logged as 1 second.
            long seconds = TimeUnit.MILLISECONDS.toSeconds(difference);
            Log.i("SplashActivity", "shop Duration of request: " + seconds);
            // The products are stored in the session before processFetchedData is called, so
            // setup begins only after the list is in place.
            ShopSession.getInstance().products = response.body().data;
            activity.processFetchedData();
        } else {
            Log.e("SplashActivity", "getProducts fail, message: " + response.message());
        }
    }

    @Override
    public void onFailure(Call<ProductsResponse> call, Throwable t) {
        ToastHelper.error(activity, "No pudimos conectarnos al servidor, intenta una vez mas.", Toast.LENGTH_LONG, true).show();
        Log.e("SplashActivity", "getProducts fail, error: " + t.getMessage());
    }

}
