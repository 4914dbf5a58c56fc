/*
 * Handles the reply to updating an order on the payment screen. The caller supplies the intent for
 * the next screen. On success the updated order from the reply is added to it as the order extra,
 * that screen starts and the payment screen finishes. Any failure shows an error toast and logs
 * the cause, leaving the user on the payment screen.
 */
package app.listeners;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import ui.toast.styled.ToastHelper;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.api.response.OrderResponse;
import com.dorbelio.improveshops.activities.OrderPaymentActivity;
import com.dorbelio.improveshops.models.Order;

public class UpdateOrderCallback implements Callback<OrderResponse> {

    public final OrderPaymentActivity activity;
    /**
     * The caller chooses the target screen; this callback only adds the order extra and the flags.
     */
    public final Intent intent;

    public UpdateOrderCallback(OrderPaymentActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
        if (response.isSuccessful()) {
            Log.i("OrderPaymentActivity", "updatedOrder success, message: " + response.body().message);
            Order order = response.body().data;
            intent.putExtra("order", order);
            // The flags are added to the caller's intent object itself, so it still carries them
            // if it is used again.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            ToastHelper.error(activity, "No pudimos conectarnos al servidor, intenta una vez mas.", Toast.LENGTH_LONG, true).show();
            Log.e("OrderPaymentActivity", "updatedOrder fail, message: " + response.message());
        }
    }

    @Override
    public void onFailure(Call<OrderResponse> call, Throwable t) {
        ToastHelper.error(activity, "No pudimos conectarnos al servidor, intenta una vez mas.", Toast.LENGTH_LONG, true).show();
        Log.e("OrderPaymentActivity", "updatedOrder fail, error: " + t.getMessage());
    }

}
