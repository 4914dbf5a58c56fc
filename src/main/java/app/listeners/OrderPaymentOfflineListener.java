/*
 * Selects payment method id 2, clears any extra commission on the session cart and order, runs
 * AppHelper.prepare(), then submits the order. The reset stops a commission set by an earlier
 * method choice from being sent.
 */
package app.listeners;

import shared.util.AppHelper;
import android.view.View;

import app.shop.session.ShopSession;
import com.dorbelio.improveshops.activities.OrderPaymentActivity;

public class OrderPaymentOfflineListener implements View.OnClickListener {

    public final OrderPaymentActivity activity;

    public OrderPaymentOfflineListener(OrderPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShopSession.getInstance().order.setPayment_method_id(2L);
        ShopSession.getInstance().cart.setExtraCommissionCost(0F);
        ShopSession.getInstance().order.setExtra_commission_cost(0F);
        AppHelper.prepare();
        OrderPaymentActivity.submitOrder(activity);
    }

}
