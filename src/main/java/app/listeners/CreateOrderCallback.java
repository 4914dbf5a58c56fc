/*
 * Handles the reply to creating an order from the payment screen. Every outcome shows the payment
 * method choices again and hides the processing view. A successful reply stores the returned order
 * on the activity and then branches on its payment method id. Id 2 opens the result screen and
 * closes this one, and id 1 starts checkout with the public key and preference id carried by the
 * order. Failures show an error toast and log the cause.
 */
package app.listeners;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import ui.toast.styled.ToastHelper;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.api.response.OrderResponse;
import com.dorbelio.improveshops.activities.OrderPaymentActivity;
import com.dorbelio.improveshops.activities.OrderResultActivity;

public class CreateOrderCallback implements Callback<OrderResponse> {

    public final OrderPaymentActivity activity;

    public CreateOrderCallback(OrderPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
        // These views are switched back before the result is checked, so the user is not left on
        // the processing view whatever the reply.
        OrderPaymentActivity.getPaymentMethodsLayout(activity).setVisibility(View.VISIBLE);
        OrderPaymentActivity.getProcessingLayout(activity).setVisibility(View.GONE);
        if (response.isSuccessful()) {
            Log.i("OrderPaymentActivity", "saveOrder success, message: " + response.body().message);
            OrderPaymentActivity.setOrder(activity, response.body().data);
            // The order is read back through getOrder after setOrder, so both branches act on what
            // was just stored; any other method id matches neither branch and leaves the user on
            // the payment choices.
            if (OrderPaymentActivity.getOrder(activity).getPayment_method_id().equals(2L)) {
                Intent intent = new Intent(activity, OrderResultActivity.class);
                intent.putExtra("order", OrderPaymentActivity.getOrder(activity));
                // finish() removes the payment screen after the result screen starts, so Back does
                // not return to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            } else if (OrderPaymentActivity.getOrder(activity).getPayment_method_id().equals(1L)) {
                OrderPaymentActivity.launchCheckout(activity, OrderPaymentActivity.getOrder(activity).getPayment_mercadopago_public_key(), OrderPaymentActivity.getOrder(activity).getPayment_mercadopago_preferences_id());
            }
        } else {
            OrderPaymentActivity.getPaymentMethodsLayout(activity).setVisibility(View.VISIBLE);
            OrderPaymentActivity.getProcessingLayout(activity).setVisibility(View.GONE);
            ToastHelper.error(activity, "No pudimos conectarnos al servidor, intenta una vez mas.", Toast.LENGTH_LONG, true).show();
            Log.e("OrderPaymentActivity", "saveOrder fail, message: " + response.message());
        }
    }

    @Override
    public void onFailure(Call<OrderResponse> call, Throwable t) {
        OrderPaymentActivity.getPaymentMethodsLayout(activity).setVisibility(View.VISIBLE);
        OrderPaymentActivity.getProcessingLayout(activity).setVisibility(View.GONE);
        ToastHelper.error(activity, "No pudimos conectarnos al servidor, intenta una vez mas.", Toast.LENGTH_LONG, true).show();
        Log.e("OrderPaymentActivity", "saveOrder fail, error: " + t.getMessage());
    }

}
