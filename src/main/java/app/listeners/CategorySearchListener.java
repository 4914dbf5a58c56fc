/*
 * Turns a search submitted on a category screen into a SearchActivity launch that carries the
 * query under the query extra and the screen's current category under the category extra.
 */
package app.listeners;

import android.content.Intent;

import com.dorbelio.improveshops.activities.CategoryActivity;
import com.dorbelio.improveshops.activities.SearchActivity;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class CategorySearchListener implements MaterialSearchView.OnQueryTextListener {

    public final CategoryActivity activity;

    public CategorySearchListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        Intent searchIntent = new Intent(activity, SearchActivity.class);
        searchIntent.putExtra("query", query);
        searchIntent.putExtra("category", activity.category);
        activity.startActivity(searchIntent);

        // Both callbacks return false, so MaterialSearchView does not treat either event as
        // handled by this listener.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
