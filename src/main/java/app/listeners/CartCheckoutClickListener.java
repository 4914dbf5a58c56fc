/*
 * Gate for leaving the cart: it opens OrderCustomerActivity only when the session cart holds at
 * least one item, and otherwise shows a notice and stays put.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dorbelio.improveshops.activities.CartActivity;
import com.dorbelio.improveshops.activities.OrderCustomerActivity;

import app.shop.session.ShopSession;
import ui.toast.styled.ToastHelper;

public class CartCheckoutClickListener implements View.OnClickListener {

    public final CartActivity activity;

    public CartCheckoutClickListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Reads the shared ShopSession cart, so items added from any screen count, and an empty
        // list gives 0 and blocks checkout.
        int cartSize = ShopSession.getInstance().cart.getCartItems().size();
        if(cartSize > 0) {
            Intent orderCustomerIntent = new Intent(activity, OrderCustomerActivity.class);
            activity.startActivity(orderCustomerIntent);
        } else{
            ToastHelper.info(activity, "No agregaste productos al carrito", Toast.LENGTH_LONG, true).show();
        }
    }
}
