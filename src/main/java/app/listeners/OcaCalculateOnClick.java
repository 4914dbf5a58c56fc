/*
 * Click handler that passes the OCA shipping screen it was built with to that screen's static
 * submitShippingFormFor helper.
 */
package app.listeners;

import android.view.View;

import com.dorbelio.improveshops.activities.OrderShippingOcaActivity;

public class OcaCalculateOnClick implements View.OnClickListener {

    public final OrderShippingOcaActivity activity;

    public OcaCalculateOnClick(OrderShippingOcaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OrderShippingOcaActivity.submitShippingFormFor(this.activity);
    }
}
