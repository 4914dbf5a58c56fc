package app.adapters;

import android.view.View;

import shared.util.AppHelper;

import com.improveshops.GrupoTwan.R;

public class FavoriteClickListener implements View.OnClickListener {

    public final ProductAdapter adapter;
    public final int position;
    public final ProductAdapter.ProductViewHolder holder;

    public FavoriteClickListener(ProductAdapter adapter, int position, ProductAdapter.ProductViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The icon is swapped on the holder directly, so the row shows the new state without a
        // rebind. A favourite is removed and shows ic_fav_no; otherwise it
        // is added and shows ic_fav.
        if (AppHelper.isFavorite(adapter.products.get(position))) {
            AppHelper.removeFavorite(adapter.context, adapter.products.get(position));
            holder.favoriteView.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.ic_fav_no));
        } else {
            AppHelper.addFavorite(adapter.context, adapter.products.get(position));
            holder.favoriteView.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.ic_fav));
        }
    }
}
