/*
 * Records shipping method id 2 on the session order and opens the delivery details screen. The id
 * is set before that screen starts, so it and later steps see delivery already chosen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.shop.session.ShopSession;
import com.dorbelio.improveshops.activities.OrderShippingActivity;
import com.dorbelio.improveshops.activities.OrderShippingDeliveryActivity;

public class OrderShippingDeliveryListener implements View.OnClickListener {

    public final OrderShippingActivity activity;

    public OrderShippingDeliveryListener(OrderShippingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShopSession.getInstance().order.setShipping_method_id(2L);
        Intent intent = new Intent(activity, OrderShippingDeliveryActivity.class);
        activity.startActivity(intent);
    }

}
