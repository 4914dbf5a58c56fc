/*
 * Focus listener for the delivery screen's number field: on gaining focus it marks a new
 * calculation as needed, empties the field and shows the calculate button.
 */
package app.listeners;

import android.view.View;

import com.dorbelio.improveshops.activities.OrderShippingDeliveryActivity;

public class ClearNumberOnFocusListener implements View.OnFocusChangeListener {
    public final OrderShippingDeliveryActivity activity;

    public ClearNumberOnFocusListener(OrderShippingDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(hasFocus){
            // This is the only clear listener here that also sets the needs-calculation flag to
            // true.
            OrderShippingDeliveryActivity.setNeedsCalculation(activity,true);

            OrderShippingDeliveryActivity.numberEditOf(activity).setText("");

            OrderShippingDeliveryActivity.showCalculateButtonFor(activity);
        }
    }
}
