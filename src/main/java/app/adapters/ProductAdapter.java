/*
 * Binds a list of products into RecyclerView rows showing name, price, discount, first photo,
 * favourite icon and a new-product badge. onCreateViewHolder inflates a row, and ProductViewHolder
 * finds its child views once. onBindViewHolder fills them from products at a position and resets
 * each visibility, so recycled holders show nothing stale. ProductClickListener and
 * FavoriteClickListener read context, products and the holder back from this adapter to open the
 * product or toggle its favourite state.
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
import com.dorbelio.improveshops.models.Product;

import java.util.Date;
import java.util.List;

import org.fabiomsr.moneytextview.MoneyTextView;

import app.shop.session.ShopSession;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    public Context context;
    /**
     * Read by index during binding and by both listeners. Each product needs at least one variant,
     * because bind reads variant 0 without checking.
     */
    public List<Product> products;

    public ProductAdapter(Context context, List<Product> products){
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount(){
        return products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, final int position) {
        // When the first variant has no price, use the first variant that has one
        Integer variantPosition = 0;
        // Unlike a loop without a break, this stops at the first match, so variants priced null,
        // 10 and 12 give variantPosition 1.
        if (products.get(position).getVariants().get(0).getPrice() == null){
            for (int i = 0; i<products.get(position).getVariants().size(); i++){
                if (products.get(position).getVariants().get(i).getPrice() != null){
                    variantPosition = i;
                    break;
                }
            }
            // Index 0 is unpriced here, so staying at 0 means no variant has a price. The price
            // view is then hidden below.
            if (variantPosition == 0)
                Log.i("ProductAdapter", "Product "+products.get(position).getId()+" not price");
        }

        holder.nameView.setText(products.get(position).getName());
        // Made visible again because an earlier product bound to this holder may have hidden it.
        holder.priceView.setVisibility(View.VISIBLE);
        if(products.get(position).getVariants().get(variantPosition).getPromotional_price() != null){
            holder.priceView.setAmount(products.get(position).getVariants().get(variantPosition).getPromotional_price());
            if (products.get(position).getVariants().get(variantPosition).getPrice() != null){
                holder.oldPriceView.setVisibility(View.VISIBLE);
                holder.priceSeparator.setVisibility(View.VISIBLE);
                holder.discountMarker.setVisibility(View.VISIBLE);
                holder.oldPriceView.setAmount(products.get(position).getVariants().get(variantPosition).getPrice());
                // Price 50 with promotional price 40 gives (50 - 40) / 50 * 100 = 20, which is
                // shown as 20%.
                Float discountPercent = ((products.get(position).getVariants().get(variantPosition).getPrice() - products.get(position).getVariants().get(variantPosition).getPromotional_price()) / products.get(position).getVariants().get(variantPosition).getPrice()) * 100;
                holder.discountText.setText(String.format("%.0f", discountPercent) + "%");
            } else {
                holder.oldPriceView.setVisibility(View.INVISIBLE);
                holder.priceSeparator.setVisibility(View.INVISIBLE);
                holder.discountMarker.setVisibility(View.INVISIBLE);
            }
        } else {
            if (products.get(position).getVariants().get(variantPosition).getPrice() != null) {
                holder.priceView.setAmount(products.get(position).getVariants().get(variantPosition).getPrice());
            } else {
                holder.priceView.setVisibility(View.INVISIBLE);
            }
            // With no promotion, the old price, separator and badge are always hidden, so a
            // recycled row loses any earlier discount.
            holder.oldPriceView.setVisibility(View.INVISIBLE);
            holder.priceSeparator.setVisibility(View.INVISIBLE);
            holder.discountMarker.setVisibility(View.INVISIBLE);
        }

        if (products.get(position).getImages() != null && products.get(position).getImages().size() > 0){
            Glide.with(holder.itemView).load(products.get(position).getImages().get(0).getSrc()).into(holder.photoView);
        } else {
            Glide.with(holder.itemView).clear(holder.photoView);
        }

        // Created anew on each bind, so the listener's position matches what the holder now
        // displays.
        holder.itemView.setOnClickListener(
                new ProductClickListener(this, position));

        // The filled ic_fav icon goes with a favourite, and ic_fav_no otherwise.
        if (AppHelper.isFavorite(products.get(position))){
            holder.favoriteView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fav));
        }else {
            holder.favoriteView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fav_no));
        }

        // FavoriteClickListener swaps between ic_fav and ic_fav_no, the same pair chosen above, so
        // the icons here and there must change together.
        holder.favoriteView.setOnClickListener(
                new FavoriteClickListener(this, position, holder)

        );

        // Products created within the last 30 days are marked as new
        if (AppHelper.daysBetween(products.get(position).getCreated_at(), new Date()) <= 30){
            holder.newMarker.setVisibility(View.VISIBLE);
        }else {
            holder.newMarker.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout_ attributes on the XML root are not applied to
        // the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_product_item, null, false);
        return new ProductViewHolder(view);
    }


    /**
     * Looks up the row's child views once at creation. Its favoriteView is also changed directly
     * by FavoriteClickListener.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder{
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

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_view_name);
            priceView = itemView.findViewById(R.id.text_view_price);
            oldPriceView = itemView.findViewById(R.id.text_view_price_old);
            priceSeparator = itemView.findViewById(R.id.view_separator_price);
            photoView = itemView.findViewById(R.id.image_view_photo);
            // The fit-center setting is read from the shop session at creation time, which
            // requires ShopSession to hold a shop already.
            if(ShopSession.getInstance().shop.getApp().getImages_fitcenter()){
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            favoriteView = itemView.findViewById(R.id.image_view_fav);
            newMarker = itemView.findViewById(R.id.relative_layout_marker_new);
            discountMarker = itemView.findViewById(R.id.relative_layout_marker_discount);
            discountText = itemView.findViewById(R.id.text_view_marker_discount);
            this.itemView = itemView;
        }
    }
}
