/*
 * Focus listener for the delivery screen's state field: when the field gains focus it empties the
 * text and shows the calculate button again.
 */
package app.listeners;

import android.view.View;

import com.dorbelio.improveshops.activities.OrderShippingDeliveryActivity;

public class ClearStateOnFocusListener implements View.OnFocusChangeListener {
    public final OrderShippingDeliveryActivity activity;
    public ClearStateOnFocusListener(OrderShippingDeliveryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing, so leaving the field keeps whatever was typed; only entering
        // it clears the text.
        if(hasFocus){
            OrderShippingDeliveryActivity.stateEditOf(this.activity).setText("");
            OrderShippingDeliveryActivity.showCalculateButtonFor(this.activity);
        }
    }
}
