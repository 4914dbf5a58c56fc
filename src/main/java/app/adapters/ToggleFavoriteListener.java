/*
 * Toggles a featured product's favourite state and swaps its heart icon to match.
 */
package app.adapters;

import android.view.View;

import shared.util.AppHelper;

import com.improveshops.GrupoTwan.R;

public class ToggleFavoriteListener implements View.OnClickListener {
    public final int position;
    public final FeaturedProductAdapter.FeaturedProductViewHolder holder;
    public final FeaturedProductAdapter adapter;


    public ToggleFavoriteListener(FeaturedProductAdapter adapter, int position, FeaturedProductAdapter.FeaturedProductViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The icon is set directly on the captured holder rather than through a rebind; removal
        // shows the empty heart and addition shows the filled one.
        if (AppHelper.isFavorite(adapter.featuredProducts.get(position).getProduct())) {
            AppHelper.removeFavorite(adapter.context, adapter.featuredProducts.get(position).getProduct());
            holder.favoriteView.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.ic_fav_no_light));
        } else {
            AppHelper.addFavorite(adapter.context, adapter.featuredProducts.get(position).getProduct());
            holder.favoriteView.setImageDrawable(adapter.context.getResources().getDrawable(R.drawable.ic_fav));
        }
    }
}
