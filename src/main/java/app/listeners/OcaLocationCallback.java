/*
 * Receives a device location for the OCA shipping screen. With a location, it clears the screen's
 * flag, hides the calculate button, stores the location, converts it to an address and, if an
 * address is found, fills the fields and moves the marker. Without a location, it asks the user to
 * complete the address and shows the button.
 */
package app.listeners;

import ui.toast.styled.ToastHelper;
import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import android.widget.Toast;

import com.dorbelio.improveshops.activities.OrderShippingOcaActivity;

public class OcaLocationCallback implements OnSuccessListener<Location> {

    public final OrderShippingOcaActivity activity;

    public OcaLocationCallback(OrderShippingOcaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Location location) {
        if (location != null) {
            OrderShippingOcaActivity.returnFlag(this.activity, false);

            OrderShippingOcaActivity.hideCalculateButtonFor(this.activity);

            OrderShippingOcaActivity.setShippingLocation(this.activity, location);

            // Latitude and longitude are read back from the location stored just above, so these
            // two calls must stay in this order.
            OrderShippingOcaActivity.setShippingAddress(
                    this.activity,
                    OrderShippingOcaActivity.getAddressFor(
                            this.activity,
                            OrderShippingOcaActivity.getShippingLocation(this.activity).getLatitude(),
                            OrderShippingOcaActivity.getShippingLocation(this.activity).getLongitude()
                    )
            );

            // If getAddressFor gives null, the fields and marker keep their previous content and
            // the calculate button stays hidden.
            if (OrderShippingOcaActivity.getShippingAddress(this.activity) != null) {

                OrderShippingOcaActivity.fillAddressFields(this.activity);
                OrderShippingOcaActivity.updateShippingMarkerFor(this.activity);
            }

        } else {

            // A null location means no fix is known; the toast asks the user to complete the
            // address data so the shipping cost can be calculated.
            ToastHelper.info(
                    this.activity,
                    "Completa los datos de direccion para poder calcular el envio",
                    Toast.LENGTH_LONG,
                    true
            ).show();

            // Showing the button lets the user calculate from the typed fields instead.
            OrderShippingOcaActivity.showCalculateButtonFor(this.activity);
        }
    }
}
