package app.listeners;

import android.location.Location;

import com.dorbelio.improveshops.activities.OrderShippingDeliveryActivity;

/**
 * Takes a last-known location and, when one is present, uses it to fill the delivery address form.
 */
public class DeliveryLocationListener implements c.e.a.a.k.e_2 {
    public final OrderShippingDeliveryActivity activity;
    public DeliveryLocationListener(OrderShippingDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        Location location = (Location) o;
        // A null location leaves the form and the button state untouched.
        if (location != null) {
            OrderShippingDeliveryActivity.returnBoolean(this.activity, false);
            OrderShippingDeliveryActivity.hideCalculateButtonOn(this.activity);
            OrderShippingDeliveryActivity.setDeliveryLocation(this.activity, location);
            // Reverse geocoding reads the location just stored, so setDeliveryLocation must run
            // first.
            OrderShippingDeliveryActivity.setAddress(
                    this.activity,
                    OrderShippingDeliveryActivity.reverseGeocodeOn(this.activity,
                            OrderShippingDeliveryActivity.getDeliveryLocation(this.activity).getLatitude(),
                            OrderShippingDeliveryActivity.getDeliveryLocation(this.activity).getLongitude()
                    )
            );

            // completar campos
            if (OrderShippingDeliveryActivity.getAddress(this.activity) != null) {
                // Fields and marker change only when reverse geocoding produced an address.
                OrderShippingDeliveryActivity.fillFieldsFromAddress(this.activity);
                OrderShippingDeliveryActivity.updateDeliveryMarkerOn(this.activity);
            }
        }
    }
}
