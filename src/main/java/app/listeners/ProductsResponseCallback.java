/*
 * Receives a product's full details for the product screen, stores them on the activity, marks
 * them loaded and redraws through bindProduct. An HTTP error only logs and leaves detailsLoaded as
 * it was, and a transport failure also shows an error toast.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.dorbelio.improveshops.activities.ProductActivity;

import app.api.response.ProductResponse;
import ui.toast.styled.ToastHelper;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class ProductsResponseCallback implements Callback<ProductResponse> {

    public final ProductActivity activity;

    public ProductsResponseCallback(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {

        if(response.isSuccessful()){
            Log.i("ProductActivity", "getProducts success, message: " + response.body().message);

            // product is assigned before the loaded flag and the refresh, so bindProduct reads
            // the new data.
            activity.product = response.body().data;

            // Set before bindProduct, so the redraw already sees the flag as true.
            activity.detailsLoaded = true;
            activity.bindProduct();

        } else {
            Log.e("ProductActivity", "getProducts fail, message: " + response.message());
        }
    }

    @Override
    public void onFailure(Call<ProductResponse> call, Throwable throwable) {

        ToastHelper.error(activity, "No pudimos conectarnos al servidor, intenta una vez mas.", Toast.LENGTH_LONG, true).show();

        Log.e("ProductActivity", "getProducts fail, error: " + throwable.getMessage());

    }
}
