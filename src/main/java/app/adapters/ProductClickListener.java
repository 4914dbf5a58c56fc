/*
 * Opens ProductActivity for the product at the stored position in the adapter's list.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dorbelio.improveshops.activities.ProductActivity;

public class ProductClickListener implements View.OnClickListener {

    public final ProductAdapter adapter;
    public final int position;

    public ProductClickListener(ProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ProductActivity.class);
        // Putting the product object into the intent requires Product to be Serializable or
        // Parcelable.
        intent.putExtra("product", adapter.products.get(position));
        adapter.context.startActivity(intent);

    }
}
