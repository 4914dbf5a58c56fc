/*
 * Click handler that passes the delivery screen it was built with to that screen's static
 * geocodeTypedAddress helper when the button is tapped.
 */
package app.listeners;

import android.view.View;

import com.dorbelio.improveshops.activities.OrderShippingDeliveryActivity;

public class CalculateDeliveryOnClick implements View.OnClickListener {

    public final OrderShippingDeliveryActivity activity;

    public CalculateDeliveryOnClick(OrderShippingDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OrderShippingDeliveryActivity.geocodeTypedAddress(this.activity);
    }
}
