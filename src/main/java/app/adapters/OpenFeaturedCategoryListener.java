/*
 * Opens CategoryActivity for a tapped featured tile, passing that entry's underlying category.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dorbelio.improveshops.activities.CategoryActivity;

public class OpenFeaturedCategoryListener implements View.OnClickListener {
    public final int position;
    public final FeaturedCategoryAdapter adapter;


    public OpenFeaturedCategoryListener(FeaturedCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, CategoryActivity.class);
        // The extra holds the inner category, not the featured-category wrapper.
        intent.putExtra("category", adapter.featuredCategories.get(position).getCategory());
        adapter.context.startActivity(intent);
    }
}
