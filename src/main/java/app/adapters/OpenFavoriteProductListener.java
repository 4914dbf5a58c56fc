/*
 * Opens ProductActivity for the clicked favourite, passing the product in the "product" extra.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dorbelio.improveshops.activities.ProductActivity;

public class OpenFavoriteProductListener implements View.OnClickListener {
    public final int position;
    public final FavoriteProductAdapter adapter;


    public OpenFavoriteProductListener(FavoriteProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ProductActivity.class);
        // Reads the adapter's current list at the position captured at the last bind.
        intent.putExtra("product", adapter.products.get(position));
        adapter.context.startActivity(intent);
    }
}
