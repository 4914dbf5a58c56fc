package app.listeners;

import com.dorbelio.improveshops.activities.OrderShippingPickupActivity;

/**
 * Keeps the pickup activity for this interface and declares no methods of its own.
 */
public class PickupSelectionListener implements c.e.a.a.i.b_2.c_2 {

    public final OrderShippingPickupActivity activity;

    public PickupSelectionListener(OrderShippingPickupActivity activity) {
        this.activity = activity;
    }
}
