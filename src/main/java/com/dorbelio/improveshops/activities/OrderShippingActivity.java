/*
 * Lets the customer pick a delivery method and shows only the ones the shop can serve. onCreate
 * attaches one click listener per method and hides the method rows. It then shows each row whose
 * configuration flag is on and whose supporting data exists, falling back to a no-methods message.
 * The listeners reach checkCartDimensions through the static validateCart accessor, which rejects
 * carts whose items lack package measurements.
 */
package com.dorbelio.improveshops.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.OrderShippingDeliveryListener;
import app.listeners.OrderShippingOcaListener;
import app.listeners.OrderShippingPickupListener;
import app.shop.session.ShopSession;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.CartItem;

import ui.toast.styled.ToastHelper;

public class OrderShippingActivity extends BaseActivity {

    public LinearLayout shippingMethodsLayout;

    public ImageView ocaImageView, deliveryImageView, pickupImageView;
    public LinearLayout pickupLayout, deliveryLayout, ocaLayout;
    public TextView noShippingMethodsText;

    // Accessor used by the shipping listeners
    public static Boolean validateCart(OrderShippingActivity activity) {
        return activity.checkCartDimensions();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SharedPreferences themePreferences = getSharedPreferences("ThemeColors", Context.MODE_PRIVATE);
        String primaryColor = themePreferences.getString("color", "004bff");
        Color.parseColor("#" + primaryColor);
        String themeTag = "T_".concat(primaryColor);
        int resId = this.getResources().getIdentifier(themeTag, "style", this.getPackageName());
        setTheme(resId);
        setContentView(R.layout.activity_order_shipping);
        super.onCreate(savedInstanceState);

        highlightCurrentMenu(this);

        toolbarTitle.setText("Elegí forma de entrega");
        lockDrawerWithBackArrow();

        ocaImageView = findViewById(R.id.image_view_oca);
        ocaImageView.setOnClickListener(new OrderShippingOcaListener(this));

        deliveryImageView = findViewById(R.id.image_view_delivery);
        deliveryImageView.setOnClickListener(new OrderShippingDeliveryListener(this));

        pickupImageView = findViewById(R.id.image_view_pickup);
        pickupImageView.setOnClickListener(new OrderShippingPickupListener(this));

        shippingMethodsLayout = findViewById(R.id.linear_layout_shipping_methods);
        noShippingMethodsText = findViewById(R.id.text_view_no_shipping_methods);

        ocaLayout = findViewById(R.id.linear_layout_shipping_oca);
        ocaLayout.setVisibility(View.GONE);

        deliveryLayout = findViewById(R.id.linear_layout_shipping_delivery);
        deliveryLayout.setVisibility(View.GONE);

        pickupLayout = findViewById(R.id.linear_layout_shipping_pickup);
        deliveryLayout.setVisibility(View.GONE);

        // With all three flags off, the message is shown directly and no row is evaluated.
        if (!ShopSession.getInstance().shop.getShipping_configuration().getDelivery()
                && !ShopSession.getInstance().shop.getShipping_configuration().getPickup()
                && !ShopSession.getInstance().shop.getShipping_configuration().getOca()) {
            shippingMethodsLayout.setVisibility(View.GONE);
            noShippingMethodsText.setVisibility(View.VISIBLE);
        } else {
            shippingMethodsLayout.setVisibility(View.VISIBLE);
            noShippingMethodsText.setVisibility(View.GONE);

            // Pickup also needs at least one shop location; a null or empty list hides the row
            // even when the flag is on.
            if (ShopSession.getInstance().shop.getShipping_configuration().getPickup()) {
                pickupLayout.setVisibility(View.VISIBLE);
                if (ShopSession.getInstance().shop.getLocations() == null || ShopSession.getInstance().shop.getLocations().size() == 0) {
                    pickupLayout.setVisibility(View.GONE);
                }
            } else {
                pickupLayout.setVisibility(View.GONE);
            }

            // Delivery also needs its own configuration object; a null one hides the row even when
            // the flag is on.
            if (ShopSession.getInstance().shop.getShipping_configuration().getDelivery()) {
                deliveryLayout.setVisibility(View.VISIBLE);
                if (ShopSession.getInstance().shop.getShipping_delivery() == null) {
                    deliveryLayout.setVisibility(View.GONE);
                }
            } else {
                deliveryLayout.setVisibility(View.GONE);
            }

            // Same rule for the third method: a null shipping_oca object hides the row even when
            // the flag is on.
            if (ShopSession.getInstance().shop.getShipping_configuration().getOca()) {
                ocaLayout.setVisibility(View.VISIBLE);
                if (ShopSession.getInstance().shop.getShipping_oca() == null) {
                    ocaLayout.setVisibility(View.GONE);
                }
            } else {
                ocaLayout.setVisibility(View.GONE);
            }
        }

        // Covers the case where flags are on but every row was hidden for missing data.
        if (deliveryLayout.getVisibility() == View.GONE && pickupLayout.getVisibility() == View.GONE && ocaLayout.getVisibility() == View.GONE) {
            shippingMethodsLayout.setVisibility(View.GONE);
            noShippingMethodsText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns false if any cart item's variant has weight, depth, width or height equal to 0. The
     * loop does not stop at the first failure, so each failing item gets its own long warning
     * naming the product. An empty cart returns true.
     */
    public final Boolean checkCartDimensions() {
        Boolean result = true;

        for (CartItem cartItem : ShopSession.getInstance().cart.getCartItems()) {
            if (cartItem.getProductVariant().getWeight() == 0
                    || cartItem.getProductVariant().getDepth() == 0
                    || cartItem.getProductVariant().getWidth() == 0
                    || cartItem.getProductVariant().getHeight() == 0) {
                result = false;

                ToastHelper.warning(this,
                        "El producto " + cartItem.getProduct().getName() + " no puede ser enviado por este medio.",
                        Toast.LENGTH_LONG, true).show();
            }
        }

        return result;
    }
}
