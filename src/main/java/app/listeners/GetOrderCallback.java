package app.listeners;

import android.util.Log;

import app.api.response.OrderResponse;
import com.dorbelio.improveshops.activities.OrderResultActivity;
import com.dorbelio.improveshops.models.Order;

/**
 * Loads an order and renders it on the result screen.
 */
public class GetOrderCallback implements j.d_2<OrderResponse> {

    public final OrderResultActivity activity;

    public GetOrderCallback(OrderResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j.b_2<OrderResponse> call, j.E<OrderResponse> response) {
        if (response.a()) {
            Log.i("OrderResultActivity", "getOrder success, message: " + response.b.message);
            Order order = response.b.data;
            OrderResultActivity.renderOrder(activity, order);
        } else {
            // An unsuccessful response is only logged and leaves the screen unchanged. Only a
            // transport failure shows a message.
            Log.e("OrderResultActivity", "getOrder fail, message: " + response.a.d);
        }
    }

    @Override
    public void a(j.b_2<OrderResponse> call, Throwable t) {
        d.a.a.e_2.a(activity, "No pudimos conectarnos al servidor, intenta una vez mas.", 1, true).show();
        Log.e("OrderResultActivity", "getOrder fail, error: " + t.getMessage());
    }

}
