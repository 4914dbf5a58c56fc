/*
 * Shows the outcome of an order after payment. onCreate blanks the detail fields, takes the order
 * passed in the "order" extra and asks the server for its current version by id. The loaded order
 * reaches renderOrder through the static onOrderLoaded accessor. renderOrder picks an annulled or
 * a confirmed layout from the order's status and fills in the shipping, identifier and payment
 * details.
 */
package com.dorbelio.improveshops.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import shared.util.AppHelper;

import app.listeners.GetOrderCallback;
import app.listeners.OrderPickupMapListener;
import app.listeners.OrderResultHomeListener;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.Order;

import org.fabiomsr.moneytextview.MoneyTextView;

public class OrderResultActivity extends BaseActivity {

    public Order order;

    public ImageView resultImageView;
    public TextView resultTextView;
    public TextView orderIdentifierText;
    public TextView paymentMethodText;
    public TextView paymentStatusText;
    public TextView shippingMethodTitleText;
    public TextView shippingMethodText;
    public MoneyTextView totalAmountText;
    public Button endButton;
    public Button goMapButton;

    // Accessor used by the order loading callback
    public static void onOrderLoaded(OrderResultActivity activity, Order order) {
        activity.renderOrder(order);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Same theme lookup as the payment screen: "T_" plus the stored color, applied before the
        // layout is inflated.
        SharedPreferences themePreferences = getSharedPreferences("ThemeColors", Context.MODE_PRIVATE);
        String primaryColor = themePreferences.getString("color", "004bff");
        Color.parseColor("#" + primaryColor);
        String themeTag = "T_".concat(primaryColor);
        int resId = this.getResources().getIdentifier(themeTag, "style", this.getPackageName());
        setTheme(resId);
        setContentView(R.layout.activity_order_result);
        super.onCreate(savedInstanceState);

        highlightCurrentMenu(this);

        toolbarTitle.setText("Pedido confirmado");
        lockDrawerWithBackArrow();

        endButton = findViewById(R.id.button_end);
        goMapButton = findViewById(R.id.button_go_map);

        resultImageView = findViewById(R.id.image_view_order_result);
        resultTextView = findViewById(R.id.text_view_order_result);
        orderIdentifierText = findViewById(R.id.text_view_order_identifier);
        paymentMethodText = findViewById(R.id.text_view_payment_method);
        paymentStatusText = findViewById(R.id.text_view_payment_status);
        shippingMethodTitleText = findViewById(R.id.text_view_shipping_method_title);
        shippingMethodText = findViewById(R.id.text_view_shipping_method);
        totalAmountText = findViewById(R.id.text_view_total_amount);

        endButton.setOnClickListener(new OrderResultHomeListener(this));

        // Placeholders until the server reply arrives; if no reply comes, they stay blank and the
        // amount shows 0.
        orderIdentifierText.setText("");
        paymentMethodText.setText("");
        shippingMethodTitleText.setText("");
        shippingMethodText.setText("");
        totalAmountText.setAmount(0);

        // Only the passed order's id is used for display; the fields shown come from the server
        // copy handed to renderOrder. Without extras, nothing is requested and the blanks remain.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            order = (Order) bundle.getSerializable("order");
            AppHelper.api(this).getOrder(order.getId()).enqueue(new GetOrderCallback(this));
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

    public final void renderOrder(Order orderDB) {

        // Status 7 is the value OrderPaymentActivity sets on a failed payment. It selects the
        // annulled view, which hides the shipping rows and the total.
        if (orderDB.getStatus().getId().equals(7L)) {

            resultTextView.setText("Pedido Anulado");
            toolbarTitle.setText("Pedido anulado");
            resultImageView.setImageDrawable(getResources().getDrawable(R.drawable.circle_fail));
            shippingMethodTitleText.setVisibility(View.GONE);
            shippingMethodText.setVisibility(View.GONE);
            totalAmountText.setVisibility(View.GONE);
        } else {

            // Reached only for orders whose status is not 7.
            AppHelper.onOrderConfirmed(this);

            totalAmountText.setAmount(orderDB.getTotal_amount());
            // Method 1 is pickup at a shop location. The map button appears only when
            // AppHelper.isOptionEnabled(3). Methods 2 and 3 read the address from different objects, and
            // unknown ids hide the shipping rows.
            if (orderDB.getShippingMethod().getId().equals(1L)) {
                if (AppHelper.isOptionEnabled(3L)) {
                    goMapButton.setVisibility(View.VISIBLE);
                    goMapButton.setOnClickListener(new OrderPickupMapListener(this, orderDB));
                }
                shippingMethodTitleText.setText("Lo retiras en: ");
                shippingMethodText.setText(orderDB.getOrderShippingPickup().getLocation().getStreet() + " " + orderDB.getOrderShippingPickup().getLocation().getNumber());
            } else if (orderDB.getShippingMethod().getId().equals(2L)) {
                goMapButton.setVisibility(View.GONE);
                shippingMethodTitleText.setText("Lo enviamos a: ");
                shippingMethodText.setText(orderDB.getOrderShippingDelivery().getStreet() + " " + orderDB.getOrderShippingDelivery().getNumber());
            } else if (orderDB.getShippingMethod().getId().equals(3L)) {
                goMapButton.setVisibility(View.GONE);
                shippingMethodTitleText.setText("Lo enviamos a: ");
                shippingMethodText.setText(orderDB.getOrderShippingOca().getStreet() + " " + orderDB.getOrderShippingOca().getNumber());
            } else {
                shippingMethodTitleText.setVisibility(View.GONE);
                shippingMethodText.setVisibility(View.GONE);
            }
        }

        // These are filled for both outcomes. The payment status line is set only for payment
        // method 1; for other methods it keeps the text it already has.
        orderIdentifierText.setText(String.valueOf(orderDB.getId()));
        paymentMethodText.setText(orderDB.getPaymentMethod().getName());
        if (orderDB.getPaymentMethod().getId().equals(1L)) {
            paymentStatusText.setText(orderDB.getPaymentStatus().getName());
        }
    }
}
