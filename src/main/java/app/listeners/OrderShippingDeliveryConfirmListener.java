package app.listeners;

import android.view.View;

import com.dorbelio.improveshops.activities.OrderShippingDeliveryActivity;

/**
 * Confirms the delivery details by handing off to the delivery screen's submitDeliveryFor.
 */
public class OrderShippingDeliveryConfirmListener implements View.OnClickListener {

    public final OrderShippingDeliveryActivity activity;

    public OrderShippingDeliveryConfirmListener(OrderShippingDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OrderShippingDeliveryActivity.submitDeliveryFor(activity);
    }

}
