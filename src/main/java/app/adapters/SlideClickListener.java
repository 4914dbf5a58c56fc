/*
 * Opens the screen a tapped slide links to. A category goes to CategoryActivity, and otherwise a
 * product goes to ProductActivity. A slide with neither does nothing.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.dorbelio.improveshops.activities.CategoryActivity;
import com.dorbelio.improveshops.activities.ProductActivity;

public class SlideClickListener implements View.OnClickListener {
    public final SlideAdapter adapter;
    public final int position;

    public SlideClickListener(SlideAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.slides.get(this.position).getCategory() != null) {
            Intent intent = new Intent(this.adapter.context, CategoryActivity.class);
            intent.putExtra("category", this.adapter.slides.get(this.position).getCategory());
            this.adapter.context.startActivity(intent);
            // Returning here means a slide with both a category and a product opens only the
            // category.
            return;
        }
        if (this.adapter.slides.get(this.position).getProduct() != null) {
            Intent intent = new Intent(this.adapter.context, ProductActivity.class);
            intent.putExtra("product", this.adapter.slides.get(this.position).getProduct());
            this.adapter.context.startActivity(intent);
        }
    }
}
