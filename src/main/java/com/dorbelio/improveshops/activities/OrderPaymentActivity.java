/*
 * Lets the customer pick how to pay for the order held in ShopSession, then carries the payment
 * through to the result screen. onCreate shows only the payment options the shop has enabled and
 * attaches click listeners to them. Those listeners drive the flow through the static accessors:
 * submitOrder builds and sends the order, and launchCheckout opens the external checkout.
 * onActivityResult then either forwards the saved order to OrderResultActivity or first marks it
 * failed on the server. The order field is the state shared across these steps, so it must be set
 * before the checkout returns.
 */
package com.dorbelio.improveshops.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import shared.util.AppHelper;

import app.listeners.MercadoPagoClickListener;
import app.listeners.OrderPaymentOfflineListener;
import app.listeners.CreateOrderCallback;
import app.listeners.UpdateOrderCallback;
import app.shop.session.ShopSession;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.CartItem;
import com.dorbelio.improveshops.models.Order;
import com.dorbelio.improveshops.models.OrderItem;
import com.dorbelio.improveshops.models.ProductVariantValue;
import com.mercadopago.android.px.core.MercadoPagoCheckout;
import com.mercadopago.android.px.model.Payment;
import com.mercadopago.android.px.model.exceptions.MercadoPagoError;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderPaymentActivity extends BaseActivity {

    /**
     * Set through setOrder by the listeners and callbacks. onActivityResult reads it, so it has to
     * be set before the checkout screen returns; it is kept in the saved state, so a screen
     * recreated meanwhile still has it.
     */
    public Order order;
    public LinearLayout processingLayout, paymentMethodsLayout;
    public LinearLayout cashPaymentLayout, mercadoPagoPaymentLayout;
    public ImageView cashImageView, mercadoPagoImageView;
    public TextView noPaymentMethodsText;

    public TextView extraCommissionText;

    // Accessors used by the listeners and callbacks
    public static Order setOrder(OrderPaymentActivity activity, Order order) {
        activity.order = order;
        return order;
    }

    public static LinearLayout getPaymentMethodsLayout(OrderPaymentActivity activity) {
        return activity.paymentMethodsLayout;
    }

    public static LinearLayout getProcessingLayout(OrderPaymentActivity activity) {
        return activity.processingLayout;
    }

    public static Order getOrder(OrderPaymentActivity activity) {
        return activity.order;
    }

    /**
     * Only PAYMENT_RESULT_CODE counts as success. A plain cancel (RESULT_CANCELED without
     * "EXTRA_ERROR"), an error, or any other code all take the failure path below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below assigns this explicitly, so only the success result code leaves it
        // false.
        Boolean ERROR = false;
        if (resultCode == MercadoPagoCheckout.PAYMENT_RESULT_CODE) {
            Payment payment = (Payment) data.getSerializableExtra("EXTRA_PAYMENT_RESULT");
            ERROR = false;
        } else if (resultCode == RESULT_CANCELED) {
            // A cancel that carries EXTRA_ERROR is logged with the checkout's error object. A
            // cancel without it is logged with both codes. Both count as failures.
            if (data != null && data.getExtras() != null
                    && data.getExtras().containsKey("EXTRA_ERROR")) {
                MercadoPagoError mercadoPagoError = (MercadoPagoError) data.getSerializableExtra("EXTRA_ERROR");
                Log.d("OrderPaymentActivity", "Error: " + mercadoPagoError);
                ERROR = true;
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("Cancel - ");
                sb.append("Requested code: ".concat(String.valueOf(requestCode)));
                sb.append(" Result code: ".concat(String.valueOf(resultCode)));
                Log.d("OrderPaymentActivity", "Error: " + sb.toString());
                ERROR = true;
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Requested code: ".concat(String.valueOf(requestCode)));
            sb.append(" Result code: ".concat(String.valueOf(resultCode)));
            Log.d("OrderPaymentActivity", "Error: " + sb.toString());
            ERROR = true;
        }
        // One intent serves both outcomes: on failure it is handed to UpdateOrderCallback, on
        // success it is started here with the order attached.
        Intent intent = new Intent(OrderPaymentActivity.this, OrderResultActivity.class);
        if (ERROR) {
            // Failure sets payment status 11 and status 7 and sends the order to the server before
            // anything is shown. OrderResultActivity renders status 7 as an annulled order. order
            // must be non-null here.
            order.setPayment_status_id(11L);
            order.setStatus_id(7L);
            AppHelper.api(this).updateOrder(order.getId(), order).enqueue(new UpdateOrderCallback(this, intent));
        } else {
            intent.putExtra("order", order);
            // finish() removes this screen, so Back from the result screen does not return to the
            // payment choice.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme comes from a stored hex color string: with the default "004bff" the style
        // looked up is "T_004bff". It is applied before setContentView so the layout inflates with
        // that style.
        SharedPreferences themePreferences = getSharedPreferences("ThemeColors", Context.MODE_PRIVATE);
        String primaryColor = themePreferences.getString("color", "004bff");
        // Throws IllegalArgumentException if the stored string is not a valid color, before the
        // style lookup runs.
        Color.parseColor("#" + primaryColor);
        String themeTag = "T_".concat(primaryColor);
        int resId = this.getResources().getIdentifier(themeTag, "style", this.getPackageName());
        setTheme(resId);
        setContentView(R.layout.activity_order_payment);
        super.onCreate(savedInstanceState);
        // Restores the order kept by onSaveInstanceState, so a recreated screen can still handle
        // the checkout result.
        if (savedInstanceState != null) {
            order = (Order) savedInstanceState.getSerializable("order");
        }

        highlightCurrentMenu(this);

        toolbarTitle.setText("Elegí forma de pago");
        lockDrawerWithBackArrow();

        cashImageView = findViewById(R.id.image_view_cash);
        cashImageView.setOnClickListener(new OrderPaymentOfflineListener(this));

        mercadoPagoImageView = findViewById(R.id.image_view_mercadopago);
        mercadoPagoImageView.setOnClickListener(new MercadoPagoClickListener(this));

        processingLayout = findViewById(R.id.linear_layout_processing);
        paymentMethodsLayout = findViewById(R.id.linear_layout_payment_methods);
        noPaymentMethodsText = findViewById(R.id.text_view_no_payment_methods);

        extraCommissionText = findViewById(R.id.text_view_extra_commission);

        // Both option rows start hidden and the list starts visible; the checks below re-show only
        // what the shop allows.
        cashPaymentLayout = findViewById(R.id.linear_layout_payment_cash);
        cashPaymentLayout.setVisibility(View.GONE);

        mercadoPagoPaymentLayout = findViewById(R.id.linear_layout_payment_mercadopago);
        mercadoPagoPaymentLayout.setVisibility(View.GONE);

        paymentMethodsLayout.setVisibility(View.VISIBLE);
        noPaymentMethodsText.setVisibility(View.GONE);

        // Cash is offered only when the shop enables it and the session order's shipping method id
        // is not 3.
        if (ShopSession.getInstance().shop.getPayment_cash().getEnable() && ShopSession.getInstance().order.getShipping_method_id() != 3) {
            cashPaymentLayout.setVisibility(View.VISIBLE);
        } else {
            cashPaymentLayout.setVisibility(View.GONE);
        }

        // The Mercado Pago configuration may be absent, so it is null-checked before its enable
        // flag is read.
        if (ShopSession.getInstance().shop.getPayment_mercado_pago() != null) {
            if (ShopSession.getInstance().shop.getPayment_mercado_pago().getEnable()) {
                mercadoPagoPaymentLayout.setVisibility(View.VISIBLE);

                extraCommissionText.setVisibility(View.GONE);
                String commissionText = "";
                // The commission line joins a fixed amount and a percentage, each formatted with
                // "0.##" (at most two decimals, no trailing zeros). For example, a fixed 50.0 and
                // 3.5 percent give "Comision: $50 + 3.5%", and the percentage alone gives
                // "Comision: 3.5%". If neither is enabled, the text stays hidden.
                if (ShopSession.getInstance().shop.getPayment_mercado_pago().getExtra_commission_enable() || ShopSession.getInstance().shop.getPayment_mercado_pago().getExtra_commission_percentage_enable()) {
                    if (ShopSession.getInstance().shop.getPayment_mercado_pago().getExtra_commission_enable()) {
                        commissionText = "Comision: $" + new DecimalFormat("0.##").format(ShopSession.getInstance().shop.getPayment_mercado_pago().getExtra_commission());
                    }
                    if (ShopSession.getInstance().shop.getPayment_mercado_pago().getExtra_commission_percentage_enable()) {
                        if (commissionText.isEmpty()) {
                            commissionText = "Comision: " + new DecimalFormat("0.##").format(ShopSession.getInstance().shop.getPayment_mercado_pago().getExtra_commission_percentage()) + "%";
                        } else {
                            commissionText = commissionText + " + " + new DecimalFormat("0.##").format(ShopSession.getInstance().shop.getPayment_mercado_pago().getExtra_commission_percentage()) + "%";
                        }
                    }

                    extraCommissionText.setText(commissionText);
                    extraCommissionText.setVisibility(View.VISIBLE);
                }
            } else {
                mercadoPagoPaymentLayout.setVisibility(View.GONE);
            }
        } else {
            mercadoPagoPaymentLayout.setVisibility(View.GONE);
        }

        // Runs after both checks, so the empty-state message appears whenever neither option
        // survived, for any reason.
        if (cashPaymentLayout.getVisibility() == View.GONE && mercadoPagoPaymentLayout.getVisibility() == View.GONE) {
            paymentMethodsLayout.setVisibility(View.GONE);
            noPaymentMethodsText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the order across recreation, because onActivityResult depends on it.
        outState.putSerializable("order", order);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar back arrow behaves like the system Back button; the call still falls through
        // to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static entry point for the listeners; the external checkout reports back through
     * onActivityResult.
     */
    public static void launchCheckout(OrderPaymentActivity activity, String publicKey, String preferenceId) {
        activity.startCheckout(publicKey, preferenceId);
    }

    //MEDIOS DE PAGO - MERCADO PAGO
    public final void startCheckout(String publicKey, String preferenceId) {
        // Request code 1 is passed, but onActivityResult branches only on the result code.
        new MercadoPagoCheckout.Builder(publicKey, preferenceId).build().startPayment(this, 1);
    }

    /**
     * Builds the order items from the cart and saves the order. CreateOrderCallback receives the
     * reply.
     */
    public static void submitOrder(final OrderPaymentActivity activity) {

        // Swaps the option list for the progress view, so the options are hidden while the create
        // request is in flight.
        activity.paymentMethodsLayout.setVisibility(View.GONE);
        activity.processingLayout.setVisibility(View.VISIBLE);

        List<OrderItem> orderItems = new ArrayList<OrderItem>();
        // Sum of price times quantity over all cart items: for example, 2 × 150 plus 1 × 80 gives
        // 380. It is stored as items_amount; the total amount comes from the cart instead.
        float itemsAmount = 0;
        for (CartItem cartItem : ShopSession.getInstance().cart.getCartItems()) {
            OrderItem orderItem = new OrderItem();
            orderItem.setProduct_id(cartItem.getProductId());
            orderItem.setProduct_variant_id(cartItem.getProductVariantId());
            // The promotional price is used whenever it is set, whatever the regular price is.
            if (cartItem.getProductVariant().getPromotional_price() != null) {
                orderItem.setPrice(cartItem.getProductVariant().getPromotional_price());
            } else {
                orderItem.setPrice(cartItem.getProductVariant().getPrice());
            }
            orderItem.setQuantity(cartItem.getQuantity());

            itemsAmount += (orderItem.getPrice() * orderItem.getQuantity());

            // Uses the product's first image, if it has one, unless the variant has its own.
            String image_url = null;
            if (cartItem.getProduct().getImages() != null && cartItem.getProduct().getImages().size() > 0) {
                image_url = cartItem.getProduct().getImages().get(0).getSrc();
            }
            if (cartItem.getProductVariant().getImage() != null) {
                image_url = cartItem.getProductVariant().getImage().getSrc();
            }

            // Each variant value appends "attribute: value ". For example, two values give "Color:
            // Rojo Talle: M " with a trailing space, and a variant with no values gives an empty
            // string.
            String variant_description = "";
            for (ProductVariantValue value : cartItem.getProductVariant().getValues()) {
                variant_description = variant_description + value.getAttribute() + ": " + value.getValue() + " ";
            }

            orderItem.setProduct_name(cartItem.getProduct().getName());
            orderItem.setVariant_description(variant_description);
            orderItem.setImage_url(image_url);

            orderItems.add(orderItem);
        }
        // Items and amounts are written into the session's shared order object, the same one sent
        // below, so the cart must still be filled when this runs.
        ShopSession.getInstance().order.setOrder_items(orderItems);
        ShopSession.getInstance().order.setPlatform_id(1L);
        // The coupon discount is copied only when a coupon is set and the cart is not marked free
        // shipping; the coupon id is copied for any coupon.
        if (ShopSession.getInstance().cart.getCouponId() != null && !ShopSession.getInstance().cart.getFreeShipping()) {
            ShopSession.getInstance().order.setCoupon_discount(ShopSession.getInstance().cart.getCouponDiscount());
        }
        if (ShopSession.getInstance().cart.getCouponId() != null) {
            ShopSession.getInstance().order.setCoupon_id(ShopSession.getInstance().cart.getCouponId());
        }
        ShopSession.getInstance().order.setItems_amount(itemsAmount);
        // The total is taken from the cart's own total; it is not recomputed here from
        // itemsAmount.
        ShopSession.getInstance().order.setTotal_amount(ShopSession.getInstance().cart.getTotal());
        ShopSession.getInstance().order.setLive_mode(true);

        AppHelper.api(activity).createOrder(ShopSession.getInstance().order).enqueue(new CreateOrderCallback(activity));
    }

}
