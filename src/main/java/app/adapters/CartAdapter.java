/*
 * Binds cart entries to rows that show the name, the variant options, the quantity, the prices and
 * the first product photo. Each row's clicks go to separate listener classes, and each listener
 * receives this adapter and the row position. Those listeners read the public items, context and
 * quantityListener fields directly, so these fields are the state they share with the adapter.
 * Listeners are rebuilt on every bind, so each one acts on the index its row had when it was last
 * bound.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.session.ShopSession;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.CartItem;

import java.util.List;

import org.fabiomsr.moneytextview.MoneyTextView;

public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Source of getItemCount and of every bind; the click listeners index into this same list by
     * position.
     */
    public List<CartItem> items;
    public Context context;
    /**
     * Not set by the constructor, so it must be assigned before any quantity or remove click,
     * because those listeners call it after changing the cart.
     */
    public CartQuantityListener quantityListener;

    public CartAdapter(Context context, List<CartItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns a CartViewHolder.
        CartViewHolder viewHolder = (CartViewHolder) holder;
        viewHolder.nameView.setText(items.get(position).getProduct().getName());
        // Builds "attribute value" pairs joined by " | ", with a separator only between pairs:
        // Color Red and Size M give "Color Red | Size M", one pair gives "Color Red", and no
        // values leave the text empty.
        String optionString = "";
        for (int i = 0; i < items.get(position).getProductVariant().getValues().size(); i++) {
            optionString = optionString + (items.get(position).getProductVariant().getValues().get(i).getAttribute() + " " + items.get(position).getProductVariant().getValues().get(i).getValue());
            if (i + 1 < items.get(position).getProductVariant().getValues().size()) {
                optionString = optionString + " | ";
            }

        }
        viewHolder.variantView.setText(optionString);

        viewHolder.quantityView.setText(String.valueOf(items.get(position).getQuantity()));

        // Visibility is reset first because holders are reused, and a row whose price was hidden
        // earlier would otherwise stay invisible.
        viewHolder.priceView.setVisibility(View.VISIBLE);
        // With a promotional price, that amount is the main price and the regular price, if any,
        // appears as the old price with a separator; without one, the regular price shows alone,
        // or the price is hidden when neither exists.
        if (items.get(position).getProductVariant().getPromotional_price() != null) {
            viewHolder.priceView.setAmount(items.get(position).getProductVariant().getPromotional_price());
            if (items.get(position).getProductVariant().getPrice() != null) {
                viewHolder.separatorView.setVisibility(View.VISIBLE);
                viewHolder.oldPriceView.setVisibility(View.VISIBLE);
                viewHolder.oldPriceView.setAmount(items.get(position).getProductVariant().getPrice());
            } else {
                viewHolder.separatorView.setVisibility(View.INVISIBLE);
                viewHolder.oldPriceView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (items.get(position).getProductVariant().getPrice() != null) {

                viewHolder.priceView.setAmount(items.get(position).getProductVariant().getPrice());

            } else {
                viewHolder.priceView.setVisibility(View.INVISIBLE);
            }
            viewHolder.separatorView.setVisibility(View.INVISIBLE);
            viewHolder.oldPriceView.setVisibility(View.INVISIBLE);
        }


        // Only the first image is loaded, and only when the image list is non-null and non-empty;
        // otherwise the photo a reused holder shows is cleared.
        if (items.get(position).getProduct().getImages() != null && items.get(position).getProduct().getImages().size() > 0) {
            Glide.with(viewHolder.rootView)
                    .load(items.get(position).getProduct().getImages().get(0).getSrc())
                    .into(viewHolder.photoView);
        } else {
            Glide.with(viewHolder.rootView).clear(viewHolder.photoView);
        }

        // Listeners are replaced on every bind so the position they capture matches the item now
        // bound to this reused holder.
        viewHolder.rootView.setOnClickListener(new OpenCartProductListener(this, position));
        viewHolder.removeButton.setOnClickListener(new RemoveCartItemListener(this, position));
        viewHolder.quantityUpButton.setOnClickListener(new IncreaseQuantityListener(this, position));
        viewHolder.quantityDownButton.setOnClickListener(new DecreaseQuantityListener(this, position));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the RecyclerView does not apply the layout_
        // attributes on the layout's root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_cart_item, null, false);
        return new CartViewHolder(view);
    }

    /**
     * Caches the row's views, found by id once when the holder is created.
     */
    public class CartViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView nameView, variantView;
        public MoneyTextView priceView, oldPriceView;
        public View separatorView;
        public ImageView photoView;
        public ImageView removeButton;
        public TextView quantityView;
        public ImageView quantityUpButton, quantityDownButton;

        public CartViewHolder(View itemView) {
            super(itemView);
            separatorView = itemView.findViewById(R.id.view_separator);
            nameView = itemView.findViewById(R.id.text_view_name);
            variantView = itemView.findViewById(R.id.text_view_variant);
            priceView = itemView.findViewById(R.id.text_view_price);
            oldPriceView = itemView.findViewById(R.id.text_view_price_old);
            photoView = itemView.findViewById(R.id.image_view_photo);
            // The scale type is set once per holder from the shop session flag: true switches the
            // photo to FIT_CENTER, and false keeps the layout's own scale type.
            if (ShopSession.getInstance().shop.getApp().getImages_fitcenter())
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            removeButton = itemView.findViewById(R.id.image_view_remove);
            quantityView = itemView.findViewById(R.id.text_view_quantity);
            quantityUpButton = itemView.findViewById(R.id.image_view_quantity_up);
            quantityDownButton = itemView.findViewById(R.id.image_view_quantity_down);
            rootView = itemView;
        }
    }

    /**
     * Called by the quantity and remove listeners with the clicked row's position, after they have
     * changed the cart and asked the adapter to rebind.
     */
    public interface CartQuantityListener {
        public void onQuantityChanged(Integer position);
    }
}
