/*
 * Removes a cart row's entry from the session cart, then saves the cart and refreshes the adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

import shared.util.AppHelper;

import app.shop.session.ShopSession;

import com.dorbelio.improveshops.models.Product;
import com.dorbelio.improveshops.models.ProductVariant;

public class RemoveCartItemListener implements View.OnClickListener{

    public final int position;
    public final CartAdapter adapter;


    public RemoveCartItemListener(CartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Integer qty = adapter.items.get(position).getQuantity();
        Context context = adapter.context;
        Product product = adapter.items.get(position).getProduct();
        ProductVariant productVariant = adapter.items.get(position).getProductVariant();
        // Removes only the first session cart entry whose product id, variant id and quantity all
        // match this row; if no entry matches, nothing is removed.
        for (int i = 0; i < ShopSession.getInstance().cart.getCartItems().size(); i++) {

            if (product.getId().equals(ShopSession.getInstance().cart.getCartItems().get(i).getProductId())
                    && productVariant.getId().equals(ShopSession.getInstance().cart.getCartItems().get(i).getProductVariantId())
                     && qty.equals(ShopSession.getInstance().cart.getCartItems().get(i).getQuantity())) {

                ShopSession.getInstance().cart.getCartItems().remove(i);
                break;
            }
        }

        // When the cart becomes empty and AppHelper reports option 4L enabled, the cart's
        // unique-category list is also cleared.
        if (ShopSession.getInstance().cart.getCartItems().size() == 0) {
            AppHelper.init(context);
            if (AppHelper.isOptionEnabled(4L))
                ShopSession.getInstance().cart.getUniqueCategories().clear();
        }


        // prepare runs before saveCart writes the cart; after that the rows are rebound and the
        // quantity listener gets the removed row's position.
        AppHelper.prepare();
        AppHelper.saveCart(context);
        adapter.notifyDataSetChanged();
        adapter.quantityListener.onQuantityChanged(position);

    }
}
