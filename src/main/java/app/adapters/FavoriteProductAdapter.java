/*
 * Binds favourite products to rows that show the name, a price drawn from one chosen variant and
 * the first image. A tap on a row opens the product through OpenFavoriteProductListener. A tap on
 * the remove button goes to RemoveFavoriteListener, which reads this adapter's products, context
 * and listener fields and then reports the removed position through FavoriteRemovedListener.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.session.ShopSession;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.Product;

import java.util.List;

import org.fabiomsr.moneytextview.MoneyTextView;

/**
 * Lists favorite products. The listener is handed to RemoveFavoriteListener.
 */
public class FavoriteProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Product> products;
    public Context context;
    public FavoriteRemovedListener listener;

    public FavoriteProductAdapter(Context context, List<Product> products, FavoriteRemovedListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FavoriteProductViewHolder viewHolder = (FavoriteProductViewHolder) holder;
        // Index of the variant whose prices are shown; it stays 0 unless the first variant lacks a
        // price.
        Integer index_variant = 0;
        // When the first variant has no price, the scan keeps the last variant that has one:
        // prices [null, 10, 12] select index 2. If none has a price the index stays 0, which in
        // this branch can only mean that nothing was found, so the product is logged.
        if (products.get(position).getVariants().get(0).getPrice() == null) {
            for (int i = 0; i < products.get(position).getVariants().size(); i++) {
                if (products.get(position).getVariants().get(i).getPrice() != null) {
                    index_variant = i;
                }
            }
            if (index_variant == 0) {
                Log.i("FavoriteProductAdapter", "Product " + products.get(position).getId() + " not price");
            }

        }

        viewHolder.nameView.setText(products.get(position).getName());

        // Reset before choosing, because a reused holder may still have its price hidden.
        viewHolder.priceView.setVisibility(View.VISIBLE);
        // Same rules as the cart rows: the promotional price is shown over the old regular price,
        // the regular price shows alone, or nothing shows when both are absent.
        if (products.get(position).getVariants().get(index_variant).getPromotional_price() != null) {
            viewHolder.priceView.setAmount(products.get(position).getVariants().get(index_variant).getPromotional_price());
            if (products.get(position).getVariants().get(index_variant).getPrice() != null) {
                viewHolder.separatorView.setVisibility(View.VISIBLE);
                viewHolder.oldPriceView.setVisibility(View.VISIBLE);
                viewHolder.oldPriceView.setAmount(products.get(position).getVariants().get(index_variant).getPrice());
            } else {
                viewHolder.separatorView.setVisibility(View.INVISIBLE);
                viewHolder.oldPriceView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (products.get(position).getVariants().get(index_variant).getPrice() != null)
                viewHolder.priceView.setAmount(products.get(position).getVariants().get(index_variant).getPrice());
            else
                viewHolder.priceView.setVisibility(View.INVISIBLE);
            viewHolder.separatorView.setVisibility(View.INVISIBLE);
            viewHolder.oldPriceView.setVisibility(View.INVISIBLE);
        }


        // Only the first image is loaded, and only when the image list is non-null and non-empty;
        // otherwise the photo a reused holder shows is cleared.
        if (products.get(position).getImages() != null && products.get(position).getImages().size() > 0) {
            Glide.with(viewHolder.rootView)
                    .load(products.get(position).getImages().get(0).getSrc())
                    .into(viewHolder.photoView);
        } else {
            Glide.with(viewHolder.rootView).clear(viewHolder.photoView);
        }

        // New listeners on every bind keep the captured position in step with the item now shown.
        viewHolder.rootView.setOnClickListener(new OpenFavoriteProductListener(this, position));
        viewHolder.removeButton.setOnClickListener(new RemoveFavoriteListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the row root's layout_ attributes are not applied by the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_favorite_product_item, null, false);
        return new FavoriteProductViewHolder(view);
    }

    public class FavoriteProductViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView nameView;
        public MoneyTextView priceView, oldPriceView;
        public View separatorView;
        public ImageView photoView;
        public ImageView removeButton;

        public FavoriteProductViewHolder(View itemView) {
            super(itemView);
            separatorView = itemView.findViewById(R.id.view_separator);
            nameView = itemView.findViewById(R.id.text_view_name);
            priceView = itemView.findViewById(R.id.text_view_price);
            oldPriceView = itemView.findViewById(R.id.text_view_price_old);
            photoView = itemView.findViewById(R.id.image_view_photo);
            // Reads the shop session once per holder: when the flag is true the photo is fitted
            // centred, and otherwise the layout's scale type is kept.
            if (ShopSession.getInstance().shop.getApp().getImages_fitcenter())
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            removeButton = itemView.findViewById(R.id.image_view_remove);
            rootView = itemView;
        }
    }

    /**
     * Told the position of a removed favourite.
     */
    public interface FavoriteRemovedListener {
        void onFavoriteRemoved(Integer position);
    }
}
