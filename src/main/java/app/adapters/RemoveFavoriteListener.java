/*
 * Removes the clicked favourite through AppHelper, then rebinds the list.
 */
package app.adapters;

import android.view.View;

import shared.util.AppHelper;

import com.dorbelio.improveshops.models.Product;

public class RemoveFavoriteListener implements View.OnClickListener {
    public final int position;
    public final FavoriteProductAdapter adapter;


    public RemoveFavoriteListener(FavoriteProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The adapter's listener receives the removed row's position.
     */
    @Override
    public void onClick(View v) {
        Product product = adapter.products.get(position);
        AppHelper.removeFavorite(adapter.context, product);
        // The rebind comes before the callback, so the listener runs after the adapter has been
        // asked to refresh.
        adapter.notifyDataSetChanged();
        adapter.listener.onFavoriteRemoved(position);
    }
}
