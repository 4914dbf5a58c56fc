package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.dorbelio.improveshops.activities.ProductActivity;

import app.api.response.ProductResponse;
import d.a.a.e_2;
import j.E;
import j.b_2;
import j.d_2;

public class ProductsResponseCallback implements d_2<ProductResponse> {

    public final ProductActivity activity;

    public ProductsResponseCallback(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<ProductResponse> call, E<ProductResponse> response) {

        if(response.a()){
            Log.i("ProductActivity", "getProducts success, message: " + response.b.a);

            // product is assigned before the loaded flag and the refresh, so refreshProduct reads
            // the new data.
            activity.product = response.b.b;

            ProductActivity.setDetailsLoaded(activity, true);
            ProductActivity.refreshProduct(activity);

        } else {
            // In this branch only a log entry is written. The user sees no message and the loaded
            // flag is not set.
            Log.e("ProductActivity", "getProducts fail, message: " + response.a.d);
        }
    }

    /**
     * On a transport failure the user gets a message and the current product is left unchanged.
     */
    @Override
    public void a(b_2<ProductResponse> call, Throwable throwable) {

        e_2.a(activity, "No pudimos conectarnos al servidor, intenta una vez mas.", Toast.LENGTH_LONG, true).show();

        Log.e("ProductActivity", "getProducts fail, error: " + throwable.getMessage());

    }
}
