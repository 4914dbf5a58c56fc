/*
 * Applies the variant chosen in a spinner to the product screen by looking it up in the adapter's
 * list at the selected position.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.dorbelio.improveshops.activities.ProductActivity;
import com.dorbelio.improveshops.models.ProductVariant;

import app.adapters.VariantAdapter;

public class VariantSelectionListener implements AdapterView.OnItemSelectedListener {

    public final ProductActivity activity;
    public final VariantAdapter adapter;

    public VariantSelectionListener(ProductActivity activity, VariantAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // position indexes adapter.variants directly, so the list must be the one the spinner
        // shows, in the same order.
        ProductVariant variant = adapter.variants.get(position);
        activity.applyVariant(variant);
    }

    /**
     * Clearing the selection does nothing, so the last applied variant stays in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
