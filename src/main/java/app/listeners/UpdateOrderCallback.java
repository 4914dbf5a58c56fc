package app.listeners;

import android.content.Intent;
import android.util.Log;

import app.api.response.OrderResponse;
import com.dorbelio.improveshops.activities.OrderPaymentActivity;
import com.dorbelio.improveshops.models.Order;

/**
 * The target screen comes from the intent passed in. On success, that intent gets the updated
 * order as an extra.
 */
public class UpdateOrderCallback implements j.d_2<OrderResponse> {

    public final OrderPaymentActivity activity;
    public final Intent intent;

    public UpdateOrderCallback(OrderPaymentActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void a(j.b_2<OrderResponse> call, j.E<OrderResponse> response) {
        if (response.a()) {
            Log.i("OrderPaymentActivity", "updatedOrder success, message: " + response.b.message);
            Order order = response.b.data;
            // The order from the response is passed on, not the session copy.
            intent.putExtra("order", order);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            // On any failure the payment screen stays open, so the user can try again.
            d.a.a.e_2.a(activity, "No pudimos conectarnos al servidor, intenta una vez mas.", 1, true).show();
            Log.e("OrderPaymentActivity", "updatedOrder fail, message: " + response.a.d);
        }
    }

    @Override
    public void a(j.b_2<OrderResponse> call, Throwable t) {
        d.a.a.e_2.a(activity, "No pudimos conectarnos al servidor, intenta una vez mas.", 1, true).show();
        Log.e("OrderPaymentActivity", "updatedOrder fail, error: " + t.getMessage());
    }

}
