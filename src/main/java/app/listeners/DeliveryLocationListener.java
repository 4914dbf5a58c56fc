/*
 * Receives a device location for the delivery screen. When a location arrives, it turns off the
 * need for a manual calculation, stores the location and reverse-geocodes it into an address. If
 * that lookup succeeds, it fills the address fields and moves the map marker.
 */
package app.listeners;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import com.dorbelio.improveshops.activities.OrderShippingDeliveryActivity;

public class DeliveryLocationListener implements OnSuccessListener<Location> {
    public final OrderShippingDeliveryActivity activity;
    public DeliveryLocationListener(OrderShippingDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Location location) {
        // A null location, which the location API can return when no fix is known, leaves the
        // screen unchanged.
        if (location != null) {
            OrderShippingDeliveryActivity.setNeedsCalculation(this.activity, false);
            OrderShippingDeliveryActivity.hideCalculateButtonFor(this.activity);
            OrderShippingDeliveryActivity.setDeliveryLocation(this.activity, location);
            // The coordinates are read back from the location stored just above, so this call must
            // follow setDeliveryLocation.
            OrderShippingDeliveryActivity.setAddress(
                    this.activity,
                    OrderShippingDeliveryActivity.reverseGeocodeFor(this.activity,
                            OrderShippingDeliveryActivity.deliveryLocationOf(this.activity).getLatitude(),
                            OrderShippingDeliveryActivity.deliveryLocationOf(this.activity).getLongitude()
                    )
            );

            // completar campos
            if (OrderShippingDeliveryActivity.addressOf(this.activity) != null) {
                // These calls are skipped when reverse geocoding gives null, so the fields and
                // marker keep their earlier values.
                OrderShippingDeliveryActivity.fillFieldsFromAddress(this.activity);
                OrderShippingDeliveryActivity.updateDeliveryMarkerFor(this.activity);
            }
        }
    }
}
