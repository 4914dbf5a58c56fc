/*
 * Lowers a cart row's quantity by one on click and never goes below 1.
 */
package app.adapters;

import android.view.View;
import android.widget.Toast;

import shared.util.AppHelper;

import ui.toast.styled.ToastHelper;

public class DecreaseQuantityListener implements View.OnClickListener {
    public final int position;
    public final CartAdapter adapter;


    public DecreaseQuantityListener(CartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // At quantity 3 the value 2 is saved through AppHelper; then all rows are rebound and the
        // quantity listener is told; at quantity 1 only a warning toast appears.
        if (adapter.items.get(position).getQuantity() > 1) {
            Integer quantity = adapter.items.get(position).getQuantity() - 1;
            AppHelper.setCartItemQuantity(adapter.context, adapter.items.get(position).getProduct(), adapter.items.get(position).getProductVariant(), quantity);
            adapter.notifyDataSetChanged();
            adapter.quantityListener.onQuantityChanged(position);
        } else {

            ToastHelper.warning(adapter.context, "La cantidad minima es 1.", Toast.LENGTH_LONG, true).show();
        }
    }
}
