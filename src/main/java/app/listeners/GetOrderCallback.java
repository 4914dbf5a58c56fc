/*
 * Receives an order fetched for the result screen and passes it to the activity's onOrderLoaded
 * when the reply succeeds. An unsuccessful reply is only logged, with no message to the user,
 * while a network failure also shows an error toast.
 */
package app.listeners;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import ui.toast.styled.ToastHelper;
import android.util.Log;
import android.widget.Toast;

import app.api.response.OrderResponse;
import com.dorbelio.improveshops.activities.OrderResultActivity;
import com.dorbelio.improveshops.models.Order;

public class GetOrderCallback implements Callback<OrderResponse> {

    public final OrderResultActivity activity;

    public GetOrderCallback(OrderResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
        // In Retrofit isSuccessful means a 2xx status, so only then is the body read, and its data
        // field is passed on as it stands.
        if (response.isSuccessful()) {
            Log.i("OrderResultActivity", "getOrder success, message: " + response.body().message);
            Order order = response.body().data;
            OrderResultActivity.onOrderLoaded(activity, order);
        } else {
            Log.e("OrderResultActivity", "getOrder fail, message: " + response.message());
        }
    }

    @Override
    public void onFailure(Call<OrderResponse> call, Throwable t) {
        ToastHelper.error(activity, "No pudimos conectarnos al servidor, intenta una vez mas.", Toast.LENGTH_LONG, true).show();
        Log.e("OrderResultActivity", "getOrder fail, error: " + t.getMessage());
    }

}
