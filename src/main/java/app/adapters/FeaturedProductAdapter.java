/*
 * Binds featured products into RecyclerView rows, each showing name, price, discount, first photo,
 * favourite state and a new-product badge. onCreateViewHolder inflates a row, and
 * FeaturedProductViewHolder looks up its child views once. onBindViewHolder then fills those views
 * from the wrapped product at a position and sets every visibility on each call, so reused holders
 * keep nothing from an earlier product. Clicks are handed to OpenPromoProductListener and
 * ToggleFavoriteListener, which receive this adapter and the bound position. Each row is tied to
 * the list index it was bound with, so the list should not change without notifying the adapter.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import shared.util.AppHelper;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.FeaturedProduct;

import java.util.Date;
import java.util.List;

import org.fabiomsr.moneytextview.MoneyTextView;

import app.shop.session.ShopSession;

public class FeaturedProductAdapter extends RecyclerView.Adapter<FeaturedProductAdapter.FeaturedProductViewHolder> {
    public Context context;
    /**
     * Read by position on every bind and by the click listeners. Each entry's product must have at
     * least one variant, because bind reads variant 0 unconditionally and an empty variant list
     * throws.
     */
    public List<FeaturedProduct> featuredProducts;

    public FeaturedProductAdapter(Context context, List<FeaturedProduct> featuredProducts) {
        this.context = context;
        this.featuredProducts = featuredProducts;
    }

    @Override
    public int getItemCount() {
        return featuredProducts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedProductViewHolder holder, final int position) {
        // When the first variant has no price, use the last variant that has one
        Integer variantPosition = 0;
        // The loop below does not stop at a match, so variants priced null, 10 and 12 end with
        // variantPosition 2.
        if (featuredProducts.get(position).getProduct().getVariants().get(0).getPrice() == null) {
            for (int i = 0; i < featuredProducts.get(position).getProduct().getVariants().size(); i++) {
                if (featuredProducts.get(position).getProduct().getVariants().get(i).getPrice() != null) {
                    variantPosition = i;
                }
            }
            // Index 0 has no price inside this branch, so a result still at 0 means no variant has
            // a price. Binding continues, and the price view is hidden further down.
            if (variantPosition == 0)
                Log.i("FeaturedProductAdapter", "Product " + featuredProducts.get(position).getProduct().getId() + " not price");
        }

        holder.nameView.setText(featuredProducts.get(position).getProduct().getName());
        // Reset to visible first, because a reused holder may still carry the hidden state from an
        // earlier product that had no price.
        holder.priceView.setVisibility(View.VISIBLE);
        if (featuredProducts.get(position).getProduct().getVariants().get(variantPosition).getPromotional_price() != null) {
            holder.priceView.setAmount(featuredProducts.get(position).getProduct().getVariants().get(variantPosition).getPromotional_price());
            // The old price, separator and discount badge appear only when both the promotional
            // and the regular price exist.
            if (featuredProducts.get(position).getProduct().getVariants().get(variantPosition).getPrice() != null) {
                holder.oldPriceView.setVisibility(View.VISIBLE);
                holder.priceSeparator.setVisibility(View.VISIBLE);
                holder.discountMarker.setVisibility(View.VISIBLE);
                holder.oldPriceView.setAmount(featuredProducts.get(position).getProduct().getVariants().get(variantPosition).getPrice());
                // With price 80 and promotional price 60 this gives (80 - 60) / 80 * 100 = 25, and
                // the format below shows it as 25%, rounded to a whole number.
                Float discountPercent = ((featuredProducts.get(position).getProduct().getVariants().get(variantPosition).getPrice() - featuredProducts.get(position).getProduct().getVariants().get(variantPosition).getPromotional_price()) / featuredProducts.get(position).getProduct().getVariants().get(variantPosition).getPrice()) * 100;
                holder.discountText.setText(String.format("%.0f", discountPercent) + "%");
            } else {
                // Every branch sets all three of these views, so no discount display survives from
                // a previous binding of this holder.
                holder.oldPriceView.setVisibility(View.INVISIBLE);
                holder.priceSeparator.setVisibility(View.INVISIBLE);
                holder.discountMarker.setVisibility(View.INVISIBLE);
            }
        } else {
            // Without a promotion the regular price stands alone, and when there is no price at
            // all the price view is hidden.
            if (featuredProducts.get(position).getProduct().getVariants().get(variantPosition).getPrice() != null) {
                holder.priceView.setAmount(featuredProducts.get(position).getProduct().getVariants().get(variantPosition).getPrice());
            } else {
                holder.priceView.setVisibility(View.INVISIBLE);
            }
            holder.oldPriceView.setVisibility(View.INVISIBLE);
            holder.priceSeparator.setVisibility(View.INVISIBLE);
            holder.discountMarker.setVisibility(View.INVISIBLE);
        }

        // A null or empty image list skips the load and clears the photo a reused holder shows.
        if (featuredProducts.get(position).getProduct().getImages() != null && featuredProducts.get(position).getProduct().getImages().size() > 0) {
            Glide.with(holder.itemView).load(featuredProducts.get(position).getProduct().getImages().get(0).getSrc()).into(holder.photoView);
        } else {
            Glide.with(holder.itemView).clear(holder.photoView);
        }

        // A new listener is made on each bind, so it carries the position this holder currently
        // shows rather than one from an earlier binding.
        holder.itemView.setOnClickListener(
                new OpenPromoProductListener(this, position));

        // The filled ic_fav icon goes with a favourite, and ic_fav_no_light otherwise. The
        // listener receives the holder so it can swap the icon without a rebind.
        if (AppHelper.isFavorite(featuredProducts.get(position).getProduct())) {
            holder.favoriteView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fav));
        } else {
            holder.favoriteView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fav_no_light));
        }

        holder.favoriteView.setOnClickListener(
                new ToggleFavoriteListener(this, position, holder)

        );

        // Products created within the last 30 days are marked as new
        if (AppHelper.daysBetween(featuredProducts.get(position).getProduct().getCreated_at(), new Date()) <= 30) {
            holder.newMarker.setVisibility(View.VISIBLE);
        } else {
            holder.newMarker.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public FeaturedProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No parent is passed to inflate, so the layout_ attributes on the XML root are not turned
        // into layout params for the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_featured_product_item, null, false);
        return new FeaturedProductViewHolder(view);
    }


    /**
     * Finds each child view once when the holder is created, so binding only assigns values.
     */
    public class FeaturedProductViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView nameView;
        public MoneyTextView priceView;
        public MoneyTextView oldPriceView;
        public View priceSeparator;
        public ImageView photoView;
        public ImageView favoriteView;
        public RelativeLayout newMarker;
        public RelativeLayout discountMarker;
        public TextView discountText;

        public FeaturedProductViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_view_name);
            priceView = itemView.findViewById(R.id.text_view_price);
            oldPriceView = itemView.findViewById(R.id.text_view_price_old);
            priceSeparator = itemView.findViewById(R.id.view_separator_price);
            photoView = itemView.findViewById(R.id.image_view_photo);
            // The scale type is read from the shop session when the holder is built. ShopSession
            // must already hold a shop with its app settings, and holders built before a change
            // keep their old scale type.
            if(ShopSession.getInstance().shop.getApp().getImages_fitcenter()){
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            favoriteView = itemView.findViewById(R.id.image_view_fav);
            newMarker = itemView.findViewById(R.id.relative_layout_marker_new);
            discountMarker = itemView.findViewById(R.id.relative_layout_marker_discount);
            discountText = itemView.findViewById(R.id.text_view_marker_discount);
            // Refers to the same view the base class stores in its own itemView.
            this.itemView = itemView;
        }
    }
}
