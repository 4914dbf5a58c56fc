/*
 * Click handler that asks the system for fine location permission on behalf of the delivery
 * screen.
 */
package app.listeners;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.dorbelio.improveshops.activities.OrderShippingDeliveryActivity;

public class RequestLocationPermissionListener implements View.OnClickListener {

    public final OrderShippingDeliveryActivity activity;

    public RequestLocationPermissionListener(OrderShippingDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The answer comes back to the activity with request code 1001, the same code the OCA
        // screen's listener uses.
        ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
    }
}
