/*
 * Shows featured categories as coloured tiles. Each row takes its category's name, its text colour
 * and its background colour from the featured category entry. The photo view stays hidden. A tap
 * on the tile opens the underlying category through OpenFeaturedCategoryListener, which reads this
 * adapter's featuredCategories and context fields.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.FeaturedCategory;

import java.util.List;

public class FeaturedCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<FeaturedCategory> featuredCategories;
    public Context context;

    public FeaturedCategoryAdapter(Context context, List<FeaturedCategory> featuredCategories) {
        this.context = context;
        this.featuredCategories = featuredCategories;
    }

    @Override
    public int getItemCount() {
        return featuredCategories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FeaturedCategoryViewHolder viewHolder = (FeaturedCategoryViewHolder) holder;

        viewHolder.nameView.setText(featuredCategories.get(position).getCategory().getName());
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse, which would stop the bind.
        int textColor = Color.parseColor(featuredCategories.get(position).getText_color());
        viewHolder.nameView.setTextColor(textColor);
        // INVISIBLE rather than GONE, so the photo keeps its space in the tile layout.
        viewHolder.photoView.setVisibility(View.INVISIBLE);

        // The colour goes on the inner background layout, not on the row root.
        int backgroundColor = Color.parseColor(featuredCategories.get(position).getBackground_color());
        viewHolder.backgroundView.setBackgroundColor(backgroundColor);
        viewHolder.rootView.setOnClickListener(new OpenFeaturedCategoryListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout_ attributes are not applied by the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_featured_category_item, null, false);
        return new FeaturedCategoryViewHolder(view);
    }

    public class FeaturedCategoryViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public RelativeLayout backgroundView;
        public TextView nameView;
        public ImageView photoView;


        public FeaturedCategoryViewHolder(View itemView) {
            super(itemView);
            backgroundView = itemView.findViewById(R.id.relative_layout_background);
            nameView = itemView.findViewById(R.id.text_view_name);
            photoView = itemView.findViewById(R.id.image_view_photo);
            rootView = itemView;
        }
    }
}
