/*
 * Raises a cart row's quantity by one on click, limited by the variant's stock when a stock is
 * set.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import shared.util.AppHelper;

import ui.toast.styled.ToastHelper;

public class IncreaseQuantityListener implements View.OnClickListener {
    public final int position;
    public final CartAdapter adapter;


    public IncreaseQuantityListener(CartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null stock sets no limit, so the quantity always goes up, is saved through AppHelper,
        // all rows are rebound and the quantity listener is told.
        if (adapter.items.get(position).getProductVariant().getStock() == null) {
            Integer quantity = adapter.items.get(position).getQuantity() + 1;
            AppHelper.setCartItemQuantity(adapter.context, adapter.items.get(position).getProduct(), adapter.items.get(position).getProductVariant(), quantity);
            adapter.notifyDataSetChanged();
            adapter.quantityListener.onQuantityChanged(position);
        } else {
            // With stock 5, a quantity of 4 may become 5, but a quantity of 5 only brings up a
            // warning toast and nothing is saved.
            if (adapter.items.get(position).getQuantity() + 1 <= adapter.items.get(position).getProductVariant().getStock()) {
                Integer quantity = adapter.items.get(position).getQuantity() + 1;
                AppHelper.setCartItemQuantity(adapter.context, adapter.items.get(position).getProduct(), adapter.items.get(position).getProductVariant(), quantity);
                adapter.notifyDataSetChanged();
                adapter.quantityListener.onQuantityChanged(position);
            } else
                ToastHelper.warning(adapter.context, "La cantidad no puede superar al stock", Toast.LENGTH_LONG, true).show();

        }
    }
}
