/*
 * Focus listener that empties the delivery screen's floor field whenever the field gains focus.
 */
package app.listeners;

import android.view.View;

import com.dorbelio.improveshops.activities.OrderShippingDeliveryActivity;

public class ClearFloorOnFocusListener implements View.OnFocusChangeListener {

    public final OrderShippingDeliveryActivity activity;

    public ClearFloorOnFocusListener(OrderShippingDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Unlike the city or street listeners, this one leaves the calculate button as it is.
        if(hasFocus){
            OrderShippingDeliveryActivity.floorEditOf(this.activity).setText("");
        }
    }
}
