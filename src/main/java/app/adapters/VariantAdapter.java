/*
 * Spinner adapter for product variants. getView shows a selected variant as its attribute and
 * value pairs. getDropDownView shows only the values, followed by stock or price, formatted with a
 * DecimalFormat pattern chosen for the store country. Both inflate a fresh row on every call and
 * read the variant at a position from variants.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shared.util.AppHelper;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.ProductVariant;

import java.text.DecimalFormat;
import java.util.List;

import app.shop.session.ShopSession;

public class VariantAdapter extends ArrayAdapter {
    public Context context;
    /**
     * The same list passed to the superclass. getCount and getItem read it directly, so its
     * elements must be ProductVariant.
     */
    public List<ProductVariant> variants;

    public VariantAdapter(
            Context context, int resource, List objects) {
        super(context, resource, objects);
        this.context = context;
        this.variants = objects;
    }

    @Override
    public int getCount() {
        return variants.size();
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        return this.variants.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // convertView is ignored, so a new row is inflated on every call.
        View view = inflater.inflate(R.layout.view_product_variant_item, null, false);
        TextView textView = view.findViewById(R.id.text_view_values);
        String text = "";
        for (int i = 0; i<this.variants.get(position).getValues().size(); i++){
            // Values Color Red and Size M give "Color Red | Size M". The separator is added only
            // between entries, never after the last one.
            text += this.variants.get(position).getValues().get(i).getAttribute()+" "+this.variants.get(position).getValues().get(i).getValue();
            if (i+1<this.variants.get(position).getValues().size()) text += " | ";
        }
        textView.setText(text);
        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_product_variant_item_dropdown, null, false);
        TextView textView = view.findViewById(R.id.text_view_values);
        String text = "";
        for (int i = 0; i<this.variants.get(position).getValues().size(); i++){
            // The same two values give "Red | M" here, because the dropdown leaves out attribute
            // names.
            text += this.variants.get(position).getValues().get(i).getValue();
            if (i+1<this.variants.get(position).getValues().size()) text += " | ";
        }
        // Price format depends on the store's country
        DecimalFormat format = new DecimalFormat(context.getString(AppHelper.priceFormat(ShopSession.getInstance().shop.getEcommerce().getStore_country())));
        // A stock of exactly 0 shows "Sin Stock" in place of any price. A null stock counts as
        // available and falls through to the price.
        if (this.variants.get(position).getStock() != null && this.variants.get(position).getStock() == 0){
            text += " | Sin Stock";
        }else{
            // The promotional price takes precedence over the regular price. With neither,
            // "Consultar precio" is shown.
            if (this.variants.get(position).getPromotional_price() != null){
                text += " | $" + format.format(this.variants.get(position).getPromotional_price());
            } else if (this.variants.get(position).getPrice() != null){
                text += " | $" + format.format(this.variants.get(position).getPrice());
            } else {
                text += " | Consultar precio";
            }
        }

        textView.setText(text);
        return view;
    }
}
