/*
 * Expands or collapses a category row's subcategory list when its arrow is tapped.
 */
package app.adapters;

import android.view.View;

public class ToggleSubcategoriesListener implements View.OnClickListener{

    public final int position;
    public final CategoryAdapter.CategoryViewHolder holder;
    public final CategoryAdapter adapter;


    public ToggleSubcategoriesListener(CategoryAdapter adapter, int position, CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Tapping another row moves the expansion there, so only one row is expanded at a time;
        // tapping the expanded row again sets -1, which collapses all rows.
        if (adapter.expandedPosition != position) {
            adapter.expandedPosition = position;
            adapter.notifyDataSetChanged();
        } else {
            // Hides this row's list at once before the rebind applies the collapsed state.
            holder.subcategoriesList.setVisibility(View.GONE);
            adapter.expandedPosition = -1;
            adapter.notifyDataSetChanged();
        }
    }
}
