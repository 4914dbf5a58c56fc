/*
 * Confirm action of the rate dialog that OcaRateCallback builds. It closes the dialog, copies the
 * screen's shipping cost into both the session cart and the session order, and attaches the rated
 * shipping data to the order. It then opens the payment screen.
 */
package app.listeners;

import shared.util.AppHelper;
import libs.mjn.prettydialog.PrettyDialogCallback;
import android.content.Intent;

import com.dorbelio.improveshops.activities.OrderPaymentActivity;
import com.dorbelio.improveshops.activities.OrderShippingOcaActivity;

import app.shop.session.ShopSession;
import libs.mjn.prettydialog.PrettyDialog;

public class ConfirmShippingOcaCallback implements PrettyDialogCallback {
    public final OcaRateCallback callback;
    public final PrettyDialog dialog;
    public ConfirmShippingOcaCallback(OcaRateCallback callback, PrettyDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }
    @Override
    public void onClick() {
        // The cost read below is the last value OcaRateCallback stored, which already includes the
        // shop's OCA additional cost.
        this.dialog.dismiss();

        // set shipping cost to cart
        ShopSession
                .getInstance()
                .cart
                .setShippingCost(OrderShippingOcaActivity.getShippingCost(this.callback.activity));

        // set shipping cost to order
        ShopSession
                .getInstance()
                .order
                .setShipping_cost(OrderShippingOcaActivity.getShippingCost(this.callback.activity));


        // set shipping data to order
        ShopSession
                .getInstance()
                .order
                .setOrderShippingOca(this.callback.oca);

        // The payment screen starts only after the cart and order hold the cost and the shipping
        // data.
        AppHelper.prepare();
        Intent intent = new Intent(this.callback.activity, OrderPaymentActivity.class);
        this.callback.activity.startActivity(intent);
    }
}
