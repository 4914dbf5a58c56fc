/*
 * Opens ProductActivity from a FeaturedProductAdapter row, passing the wrapped product.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dorbelio.improveshops.activities.ProductActivity;

public class OpenPromoProductListener implements View.OnClickListener {
    public final int position;
    public final FeaturedProductAdapter adapter;


    public OpenPromoProductListener(FeaturedProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ProductActivity.class);
        // The wrapper's inner product goes into the "product" extra, not the featured entry
        // itself.
        intent.putExtra("product", adapter.featuredProducts.get(position).getProduct());
        adapter.context.startActivity(intent);
    }
}
