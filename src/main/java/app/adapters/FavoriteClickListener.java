package app.adapters;

import android.view.View;

import b.v.N;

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
        // rebind. A true result from N.a leads to N.b and ic_fav_no; otherwise N.a(context,
        // product) runs and ic_fav is shown.
        if (N.a(adapter.products.get(position))) {
            N.b(adapter.context, adapter.products.get(position));
            holder.favoriteView.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.ic_fav_no));
        } else {
            N.a(adapter.context, adapter.products.get(position));
            holder.favoriteView.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.ic_fav));
        }
    }
}
