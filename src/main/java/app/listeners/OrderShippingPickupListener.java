/*
 * Records shipping method id 1 on the session order and opens the pickup screen. No cart check
 * runs first, unlike the id 3 choice, which waits on validateCart.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.shop.session.ShopSession;
import com.dorbelio.improveshops.activities.OrderShippingActivity;
import com.dorbelio.improveshops.activities.OrderShippingPickupActivity;

public class OrderShippingPickupListener implements View.OnClickListener {

    public final OrderShippingActivity activity;

    public OrderShippingPickupListener(OrderShippingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShopSession.getInstance().order.setShipping_method_id(1L);
        Intent intent = new Intent(activity, OrderShippingPickupActivity.class);
        activity.startActivity(intent);
    }

}
