package app.listeners;

import com.dorbelio.improveshops.activities.OrderShippingPickupActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * A tap on a branch marker selects that branch; the tap is not consumed, so its info window opens.
 */
public class PickupSelectionListener implements GoogleMap.OnMarkerClickListener {

    public final OrderShippingPickupActivity activity;

    public PickupSelectionListener(OrderShippingPickupActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        activity.selectedLocation = OrderShippingPickupActivity.getMarkerLocations(activity).get(marker);
        return false;
    }
}
