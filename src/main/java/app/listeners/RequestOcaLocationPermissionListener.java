/*
 * Click handler that asks the system for fine location permission on behalf of the OCA shipping
 * screen.
 */
package app.listeners;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.dorbelio.improveshops.activities.OrderShippingOcaActivity;

public class RequestOcaLocationPermissionListener implements View.OnClickListener {

    public final OrderShippingOcaActivity activity;

    public RequestOcaLocationPermissionListener(OrderShippingOcaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The answer comes back to the activity with request code 1001, the same code the delivery
        // screen's listener uses.
        ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
    }
}
