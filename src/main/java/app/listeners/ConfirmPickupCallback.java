package app.listeners;

import libs.mjn.prettydialog.PrettyDialogCallback;
import android.content.Intent;

import com.dorbelio.improveshops.activities.OrderPaymentActivity;
import com.dorbelio.improveshops.models.OrderShippingPickup;

import app.shop.session.ShopSession;
import libs.mjn.prettydialog.PrettyDialog;

/**
 * Confirm action of the pickup dialog: records the pickup location on the session order, then
 * opens payment.
 */
public class ConfirmPickupCallback implements PrettyDialogCallback {
    public final PickupConfirmClickListener host;
    public final PrettyDialog dialog;

    public ConfirmPickupCallback(PickupConfirmClickListener host, PrettyDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick() {
        this.dialog.dismiss();

        // set pickup shipping data to order
        OrderShippingPickup orderShippingPickup = new OrderShippingPickup();
        // Reads the activity's selectedLocation at confirm time, not when the dialog was built.
        orderShippingPickup.setLocation(this.host.activity.selectedLocation);
        ShopSession.getInstance().order.setOrderShippingPickup(orderShippingPickup);

        // go to payment screen
        Intent intent = new Intent(this.host.activity, OrderPaymentActivity.class);
        // The order is filled before payment starts, so that screen sees the pickup data.
        this.host.activity.startActivity(intent);
    }
}
