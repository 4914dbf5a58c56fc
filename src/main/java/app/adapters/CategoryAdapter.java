/*
 * Shows a category tree as nested lists. Each row holds its own RecyclerView, driven by a child
 * CategoryAdapter for that category's subcategories. Only the row at expandedPosition shows its
 * child list, bold text and an up arrow. ToggleSubcategoriesListener changes that field and
 * rebinds the list, while OpenCategoryListener handles taps on the name. Each nesting level draws
 * its text 3 sp smaller than the level above.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Category> categories;
    public Context context;
    /**
     * -1 means no row is expanded; any value that matches no position has the same effect.
     */
    public int expandedPosition = -1;
    /**
     * 20 sp for a top-level adapter built with the three-argument constructor; nested adapters get
     * their size from the four-argument constructor.
     */
    public int textSize = 20;

    public CategoryAdapter(Context context, List<Category> categories, int expandedPosition) {
        this.categories = categories;
        this.context = context;
        this.expandedPosition = expandedPosition;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        viewHolder.nameView.setText(categories.get(position).getName());
        viewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        // Rows without subcategories hide both the count and the arrow with GONE, so they take no
        // space; otherwise the count reads like "(3)" in the current text size.
        if (categories.get(position).getSubcategories().size() > 0) {
            viewHolder.subcategoryCountView.setVisibility(View.VISIBLE);
            viewHolder.arrowView.setVisibility(View.VISIBLE);
            viewHolder.subcategoryCountView.setText("(" + categories.get(position).getSubcategories().size() + ")");
            viewHolder.subcategoryCountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        } else {
            viewHolder.subcategoryCountView.setVisibility(View.GONE);
            viewHolder.arrowView.setVisibility(View.GONE);
        }
        // A new child adapter and layout manager are made on every bind, always collapsed (-1);
        // sizes shrink by 3 per level, so 20 at the top gives 17 below it, then 14.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        final CategoryAdapter adapter = new CategoryAdapter(context, categories.get(position).getSubcategories(), -1, textSize);
        viewHolder.subcategoriesList.setLayoutManager(layoutManager);
        viewHolder.subcategoriesList.setAdapter(adapter);

        // Arrow direction and bold text mark the expanded row; all other rows are reset to the
        // normal style, since holders are reused.
        if (position == expandedPosition) {
            viewHolder.subcategoriesList.setVisibility(View.VISIBLE);
            viewHolder.arrowView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up));
            viewHolder.nameView.setTypeface(null, Typeface.BOLD);
            viewHolder.subcategoryCountView.setTypeface(null, Typeface.BOLD);

        } else {
            viewHolder.subcategoriesList.setVisibility(View.GONE);
            viewHolder.arrowView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down));
            viewHolder.nameView.setTypeface(null, Typeface.NORMAL);
            viewHolder.subcategoryCountView.setTypeface(null, Typeface.NORMAL);
        }

        // Click listeners
        viewHolder.nameView.setOnClickListener(new OpenCategoryListener(this, position));
        // The holder is passed along so the listener can hide this row's child list at once when
        // collapsing.
        viewHolder.arrowView.setOnClickListener(new ToggleSubcategoriesListener(this, position, viewHolder));
    }

    /**
     * Used for nested levels: it receives the parent's text size and stores it 3 sp smaller.
     */
    public CategoryAdapter(Context context, List<Category> categories, int expandedPosition, int textSize) {
        this.categories = categories;
        this.context = context;
        this.expandedPosition = expandedPosition;
        this.textSize = textSize - 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root's layout_ attributes apply to
        // the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new CategoryViewHolder(view);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView arrowView;
        public TextView subcategoryCountView;
        public RecyclerView subcategoriesList;

        public CategoryViewHolder(View view) {
            super(view);
            subcategoryCountView  = view.findViewById(R.id.subcategories_quantity);
            nameView = view.findViewById(R.id.text_view_category_name);
            subcategoriesList = view.findViewById(R.id.recycler_view_subcategories);
            arrowView = view.findViewById(R.id.subcategories_arrow);
        }
    }

}
