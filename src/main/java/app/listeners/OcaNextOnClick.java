/*
 * Click handler for the next step that passes the OCA shipping screen to its static
 * validateAddress helper.
 */
package app.listeners;

import android.view.View;

import com.dorbelio.improveshops.activities.OrderShippingOcaActivity;

public class OcaNextOnClick implements View.OnClickListener {

    public final OrderShippingOcaActivity activity;

    public OcaNextOnClick(OrderShippingOcaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OrderShippingOcaActivity.validateAddress(this.activity);
    }
}
