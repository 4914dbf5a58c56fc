/*
 * Opens CategoryActivity for the tapped category name, passing the category in the "category"
 * extra.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dorbelio.improveshops.activities.CategoryActivity;

public class OpenCategoryListener implements View.OnClickListener{
    public final int position;
    public final CategoryAdapter adapter;


    public OpenCategoryListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Categories without products ignore the tap; their subcategories are reached through the
        // arrow toggle instead.
        if (adapter.categories.get(position).getHasProducts()){
            Intent intent = new Intent(adapter.context, CategoryActivity.class);
            intent.putExtra("category", adapter.categories.get(position));
            adapter.context.startActivity(intent);
        }
    }
}
