/*
 * Opens ProductActivity for the clicked cart row's product, passed in the "product" extra.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dorbelio.improveshops.activities.ProductActivity;

public class OpenCartProductListener implements View.OnClickListener {
    public final int position;
    public final CartAdapter adapter;


    public OpenCartProductListener(CartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ProductActivity.class);
        // The position is the one captured at the last bind, read from the adapter's current items
        // list.
        intent.putExtra("product", adapter.items.get(position).getProduct());
        adapter.context.startActivity(intent);
    }
}
