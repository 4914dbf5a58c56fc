/*
 * Button callback for a dialog that replaces the cart contents with this product: it clears the
 * cart, adds the stored quantity through the activity, then dismisses the dialog it was given.
 */
package app.listeners;

import shared.util.AppHelper;
import com.dorbelio.improveshops.activities.ProductActivity;

import libs.mjn.prettydialog.PrettyDialogCallback;
import libs.mjn.prettydialog.PrettyDialog;

public class AddToCartConfirmCallback implements PrettyDialogCallback {

    public final ProductActivity activity;
    public final Integer quantity;

    public final PrettyDialog dialog;

    public AddToCartConfirmCallback(ProductActivity activity, Integer quantity, PrettyDialog dialog) {
        this.activity = activity;
        this.quantity = quantity;
        this.dialog = dialog;
    }

    @Override
    public void onClick() {

        // The cart is cleared first, so the clear does not remove the quantity added next.
        AppHelper.emptyCart(activity);
        activity.addToCart(quantity);
        dialog.dismiss();

    }
}
