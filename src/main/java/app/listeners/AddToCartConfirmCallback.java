package app.listeners;

import com.dorbelio.improveshops.activities.ProductActivity;

import f.a.a.g_2;
import libs.mjn.prettydialog.PrettyDialog;

public class AddToCartConfirmCallback implements g_2 {

    public final ProductActivity activity;
    public final Integer quantity;

    public final PrettyDialog dialog;

    public AddToCartConfirmCallback(ProductActivity activity, Integer quantity, PrettyDialog dialog) {
        this.activity = activity;
        this.quantity = quantity;
        this.dialog = dialog;
    }

    @Override
    public void a() {

        b.v.N.b(activity);
        ProductActivity.addToCartDirect(activity, quantity);
        dialog.dismiss();

    }
}
