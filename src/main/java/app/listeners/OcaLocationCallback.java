package app.listeners;

import android.location.Location;
import android.widget.Toast;

import com.dorbelio.improveshops.activities.OrderShippingOcaActivity;

/**
 * Fills the shipping form from the last known location, or asks the user to type the address when
 * none exists.
 */
public class OcaLocationCallback implements c.e.a.a.k.e_2 {

    public final OrderShippingOcaActivity activity;

    public OcaLocationCallback(OrderShippingOcaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        Location location = ((Location) o);
        if (location != null) {
            OrderShippingOcaActivity.echoBoolean(this.activity, false);

            OrderShippingOcaActivity.hideCalculateButton(this.activity);

            OrderShippingOcaActivity.setShippingLocation(this.activity, location);

            // Reverse geocoding reads the location just stored, so setShippingLocation must run
            // first.
            OrderShippingOcaActivity.setShippingAddress(
                    this.activity,
                    OrderShippingOcaActivity.reverseGeocode(
                            this.activity,
                            OrderShippingOcaActivity.getShippingLocation(this.activity).getLatitude(),
                            OrderShippingOcaActivity.getShippingLocation(this.activity).getLongitude()
                    )
            );

            // Without an address, fields and marker stay unchanged while the calculate button
            // stays hidden.
            if (OrderShippingOcaActivity.getShippingAddress(this.activity) != null) {

                OrderShippingOcaActivity.prefillAddressFields(this.activity);
                OrderShippingOcaActivity.updateShippingMarker(this.activity);
            }

        } else {

            d.a.a.e_2.b(
                    this.activity,
                    "Completa los datos de direccion para poder calcular el envio",
                    Toast.LENGTH_LONG,
                    true
            ).show();

            // Shown again so the user can calculate from manually entered data.
            OrderShippingOcaActivity.showCalculateButton(this.activity);
        }
    }
}
