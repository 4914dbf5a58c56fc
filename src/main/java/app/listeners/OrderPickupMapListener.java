/*
 * Opens a map app on the order's pickup location when clicked. It uses a geo: URI with the
 * coordinates as the query and the location name in parentheses as a label.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorbelio.improveshops.activities.OrderResultActivity;
import com.dorbelio.improveshops.models.Order;

public class OrderPickupMapListener implements View.OnClickListener {

    public final OrderResultActivity activity;
    public final Order order;

    public OrderPickupMapListener(OrderResultActivity activity, Order order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // Example: latitude -34.6, longitude -58.4 and name Centro give geo:0,0?q=-34.6,-58.4
        // (Centro).
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + order.getOrderShippingPickup().getLocation().getLatitude() + "," + order.getOrderShippingPickup().getLocation().getLongitude() + " (" + order.getOrderShippingPickup().getLocation().getName() + ")"));
        activity.startActivity(intent);
    }

}
