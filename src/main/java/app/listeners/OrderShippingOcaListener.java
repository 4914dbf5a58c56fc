/*
 * Records shipping method id 3 on the session order and opens its shipping screen, but only when
 * the shipping activity's validateCart check passes. Otherwise nothing changes, and any method id
 * set earlier stays in the session.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.shop.session.ShopSession;
import com.dorbelio.improveshops.activities.OrderShippingActivity;
import com.dorbelio.improveshops.activities.OrderShippingOcaActivity;

public class OrderShippingOcaListener implements View.OnClickListener {

    public final OrderShippingActivity activity;

    public OrderShippingOcaListener(OrderShippingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (OrderShippingActivity.validateCart(activity)) {
            ShopSession.getInstance().order.setShipping_method_id(3L);
            Intent intent = new Intent(activity, OrderShippingOcaActivity.class);
            activity.startActivity(intent);
        }
    }

}
