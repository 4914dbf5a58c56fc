package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.api.response.OrderResponse;
import com.dorbelio.improveshops.activities.OrderPaymentActivity;
import com.dorbelio.improveshops.activities.OrderResultActivity;

/**
 * Handles the order save response from the payment screen. It restores the payment buttons, then
 * routes by the payment method on the saved order.
 */
public class SaveOrderCallback2 implements j.d_2<OrderResponse> {

    public final OrderPaymentActivity activity;

    public SaveOrderCallback2(OrderPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j.b_2<OrderResponse> call, j.E<OrderResponse> response) {
        // This runs before the success check, so the processing view is hidden on every response.
        OrderPaymentActivity.getPaymentMethodsLayout(activity).setVisibility(View.VISIBLE);
        OrderPaymentActivity.getProcessingLayout(activity).setVisibility(View.GONE);
        if (response.a()) {
            Log.i("OrderPaymentActivity", "saveOrder success, message: " + response.b.message);
            OrderPaymentActivity.setOrder(activity, response.b.data);
            // The method id comes from the order returned by the server, not the session. Id 2
            // goes straight to the result screen, carrying the order.
            if (OrderPaymentActivity.getOrder(activity).getPayment_method_id().equals(2L)) {
                Intent intent = new Intent(activity, OrderResultActivity.class);
                intent.putExtra("order", OrderPaymentActivity.getOrder(activity));
                // CLEAR_TOP drops activities above an existing result screen. finish then removes
                // the payment screen from the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            } else if (OrderPaymentActivity.getOrder(activity).getPayment_method_id().equals(1L)) {
                OrderPaymentActivity.startCheckout(activity, OrderPaymentActivity.getOrder(activity).getPayment_mercadopago_public_key(), OrderPaymentActivity.getOrder(activity).getPayment_mercadopago_preferences_id());
            }
        } else {
            OrderPaymentActivity.getPaymentMethodsLayout(activity).setVisibility(View.VISIBLE);
            OrderPaymentActivity.getProcessingLayout(activity).setVisibility(View.GONE);
            // A non-success response shows the same connection message as a transport failure.
            d.a.a.e_2.a(activity, "No pudimos conectarnos al servidor, intenta una vez mas.", 1, true).show();
            Log.e("OrderPaymentActivity", "saveOrder fail, message: " + response.a.d);
        }
    }

    @Override
    public void a(j.b_2<OrderResponse> call, Throwable t) {
        OrderPaymentActivity.getPaymentMethodsLayout(activity).setVisibility(View.VISIBLE);
        OrderPaymentActivity.getProcessingLayout(activity).setVisibility(View.GONE);
        d.a.a.e_2.a(activity, "No pudimos conectarnos al servidor, intenta una vez mas.", 1, true).show();
        Log.e("OrderPaymentActivity", "saveOrder fail, error: " + t.getMessage());
    }

}
