/*
 * Opens SearchActivity with the submitted text in the query extra. Unlike the category search, it
 * adds no category extra.
 */
package app.listeners;

import android.content.Intent;

import com.dorbelio.improveshops.activities.MainActivity;
import com.dorbelio.improveshops.activities.SearchActivity;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class MainSearchListener implements MaterialSearchView.OnQueryTextListener {

    public final MainActivity activity;

    public MainSearchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        Intent searchIntent = new Intent(activity, SearchActivity.class);
            searchIntent.putExtra("query", query);
        activity.startActivity(searchIntent);

        // Returning false from both callbacks tells MaterialSearchView that neither event was
        // handled here.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
