/*
 * Shows the shopping cart from ShopSession with its totals and lets the user apply a discount
 * coupon. On creation the cart's coupon and shipping values are reset, and each resume refreshes
 * the totals and the item list. A coupon held in discountCoupon is validated and applied by
 * applyCoupon, which writes the discount, coupon id or free-shipping flag into the session cart
 * and then refreshes the money views from it. Quantity changes reported by CartAdapter rerun that
 * step. Checkout, closing the coupon panel and applying a coupon are handled by listeners that
 * receive this activity.
 */
package com.dorbelio.improveshops.activities;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import shared.util.AppHelper;

import app.adapters.CartAdapter;
import app.listeners.ApplyCouponClickListener;
import app.listeners.CartActionClickListener;
import app.listeners.CartCheckoutClickListener;
import app.shop.session.ShopSession;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.CartItem;
import com.dorbelio.improveshops.models.Category;
import com.dorbelio.improveshops.models.DiscountCoupon;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.fabiomsr.moneytextview.MoneyTextView;

import ui.toast.styled.ToastHelper;

public class CartActivity extends BaseActivity implements CartAdapter.CartQuantityListener {

    public RecyclerView cartRecycler;
    public CartAdapter cartAdapter;

    public MoneyTextView itemsTotalView;
    public MoneyTextView itemsDiscountView;
    public MoneyTextView subtotalView;
    public TextView couponDiscountTitleView;
    public TextView couponPercentView;
    public MoneyTextView couponDiscountView;
    public TextView freeShippingView;
    public MoneyTextView totalView;
    public Button buyButton;

    public RelativeLayout couponLayout;
    public ImageView closeCouponView;
    public EditText couponEditText;
    public Button couponButton;
    public DiscountCoupon discountCoupon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SharedPreferences colorPreference = getSharedPreferences("ThemeColors", MODE_PRIVATE);
        // The theme comes from a saved hex color, defaulting to 004bff. The result of parseColor
        // is discarded, so the call only throws IllegalArgumentException on a malformed value. The
        // style is found by the name T_ plus that color, giving 0 if none exists.
        String color = colorPreference.getString("color", "004bff");
        Color.parseColor("#" + color);
        int theme = getResources().getIdentifier("T_" + color, "style", getPackageName());
        // The theme is set before setContentView so it applies to the inflated views.
        setTheme(theme);

        setContentView(R.layout.activity_cart);
        // The layout must be set before super.onCreate, which finds the toolbar and drawer in it.
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate because toolbarTitle is assigned there.
        toolbarTitle.setText("Mi carrito de compras");
        super.lockDrawerWithBackArrow();

        cartRecycler = findViewById(R.id.recycler_view_cart_items);

        itemsTotalView = findViewById(R.id.text_view_order_items_total);
        itemsDiscountView = findViewById(R.id.text_view_order_items_discounts);
        subtotalView = findViewById(R.id.text_view_order_subtotal);

        couponDiscountTitleView = findViewById(R.id.text_view_order_coupon_discount_title);
        couponPercentView = findViewById(R.id.text_view_order_coupon_discount_percent);
        couponDiscountView = findViewById(R.id.text_view_order_coupon_discount);
        freeShippingView = findViewById(R.id.text_view_free_shipping);

        totalView = findViewById(R.id.text_view_order_total);

        buyButton = findViewById(R.id.button_buy);
        buyButton.setOnClickListener(new CartCheckoutClickListener(CartActivity.this));

        couponLayout = findViewById(R.id.relative_layout_coupon);
        closeCouponView = findViewById(R.id.image_view_close);
        closeCouponView.setOnClickListener(new CartActionClickListener(this));
        couponEditText = findViewById(R.id.edit_text_coupon);
        couponButton = findViewById(R.id.button_coupon);
        couponButton.setOnClickListener(new ApplyCouponClickListener(CartActivity.this));

        // Clears coupon and shipping values left in the shared cart, so totals start without a
        // coupon; discountCoupon itself starts null.
        ShopSession.getInstance().cart.setCouponDiscount(0f);
        ShopSession.getInstance().cart.setShippingCost(0f);
        ShopSession.getInstance().cart.setFreeShipping(false);
        ShopSession.getInstance().cart.setCouponId(null);

        AppHelper.prepare();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home goes back; the switch has no break, which with a single case changes nothing.
            case android.R.id.home:
                onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        AppHelper.prepare();
        updateTotals();

        // The adapter is built once, on the first resume with items; if the cart is empty then,
        // the list stays hidden and a later resume creates it.
        if (cartAdapter != null) {
            cartAdapter.notifyDataSetChanged();
            cartRecycler.setVisibility(View.VISIBLE);
        } else {
            if (ShopSession.getInstance().cart.getCartItems().size() > 0) {
                // The adapter gets the session cart's item list and reports quantity changes back
                // through onQuantityChanged.
                cartAdapter = new CartAdapter(this, ShopSession.getInstance().cart.getCartItems());
                cartAdapter.quantityListener = this;
                cartRecycler.setAdapter(cartAdapter);

                cartRecycler.setVisibility(View.VISIBLE);
            } else {
                cartRecycler.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onQuantityChanged(Integer value) {
        // With a coupon held, the whole check and discount are recomputed, because the minimum
        // price check and the discount depend on the changed subtotal.
        if (discountCoupon != null) {
            applyCoupon();
        } else {
            updateTotals();
        }
    }

    /**
     * Reads every amount from the session cart, so the cart must be updated before calling;
     * coupon-related view visibility is left alone.
     */
    public final void updateTotals() {
        itemsTotalView.setAmount(ShopSession.getInstance().cart.getItemsTotal());
        itemsDiscountView.setAmount(ShopSession.getInstance().cart.getItemsDiscount());
        subtotalView.setAmount(ShopSession.getInstance().cart.getSubTotal());
        couponDiscountView.setAmount(ShopSession.getInstance().cart.getCouponDiscount());
        totalView.setAmount(ShopSession.getInstance().cart.getTotal());
    }

    /**
     * Static entry point that forwards to the instance method for the given activity.
     */
    public static void hideCouponPanel(CartActivity cartActivity) {
        cartActivity.hideCouponLayout();
    }

    public final void hideCouponLayout() {
        // Collapses the panel by giving it zero height rather than changing its visibility;
        // requestLayout makes the changed params take effect.
        couponLayout.getLayoutParams().height = 0;
        couponLayout.requestLayout();
        hideKeyboardFrom(couponLayout);
    }

    public static void applyCouponOnClick(CartActivity cartActivity) {
        cartActivity.applyCoupon();
    }

    /**
     * Checks run in order. The cart's coupon values are cleared first, so the first failure shows
     * a toast, clears discountCoupon and returns with totals that carry no coupon.
     */
    public final void applyCoupon() {
        // Without a coupon in the field this method does nothing.
        if (discountCoupon != null) {
            ShopSession.getInstance().cart.setCouponDiscount(0f);
            ShopSession.getInstance().cart.setCouponId(null);
            ShopSession.getInstance().cart.setFreeShipping(false);
            freeShippingView.setVisibility(View.GONE);
            couponDiscountTitleView.setVisibility(View.GONE);
            couponDiscountView.setVisibility(View.GONE);
            couponPercentView.setVisibility(View.GONE);
            AppHelper.prepare();
            updateTotals();

            // Skipped when either count is null; e.g. a coupon used 5 times with a maximum of 5
            // fails.
            if (discountCoupon.getUsed() != null && discountCoupon.getMax_uses() != null && discountCoupon.getUsed() >= discountCoupon.getMax_uses()) {
                ToastHelper.error(this, "El cupón alcanzo su maximo de usos", Toast.LENGTH_LONG, true).show();
                discountCoupon = null;
                return;
            }

            if (!discountCoupon.getValid()) {
                ToastHelper.error(this, "Cupón invalido", Toast.LENGTH_LONG, true).show();
                discountCoupon = null;
                return;
            }

            // Compared with the subtotal after the coupon reset above; e.g. a minimum of 1000
            // against a subtotal of 800 fails.
            if (discountCoupon.getMin_price() != null && ShopSession.getInstance().cart.getSubTotal() < discountCoupon.getMin_price()) {
                ToastHelper.error(this, "Cupón valido unicamente para compras mayores a $" + String.valueOf(discountCoupon.getMin_price()), Toast.LENGTH_LONG, true).show();
                discountCoupon = null;
                return;
            }

            // Both date checks compare with the device clock at call time.
            if (discountCoupon.getEnd_date() != null && new Date().after(discountCoupon.getEnd_date())) {
                ToastHelper.error(this, "Cupón vencido desde el " + new SimpleDateFormat("dd/MM/yyyy").format(discountCoupon.getEnd_date()), Toast.LENGTH_LONG, true).show();
                discountCoupon = null;
                return;
            }

            if (discountCoupon.getStart_date() != null && new Date().before(discountCoupon.getStart_date())) {
                ToastHelper.error(this, "Cupón valido a partir del " + new SimpleDateFormat("dd/MM/yyyy").format(discountCoupon.getStart_date()), Toast.LENGTH_LONG, true).show();
                discountCoupon = null;
                return;
            }

            // A shipping coupon only sets the free-shipping flag; no discount amount is written.
            if (this.discountCoupon.getType().equals("shipping")) {
                freeShippingView.setVisibility(View.VISIBLE);
                couponDiscountTitleView.setVisibility(View.GONE);
                couponDiscountView.setVisibility(View.GONE);
                couponPercentView.setVisibility(View.GONE);

                ShopSession.getInstance().cart.setFreeShipping(true);

                hideCouponLayout();
            } else {
                freeShippingView.setVisibility(View.GONE);
                couponDiscountTitleView.setVisibility(View.VISIBLE);
                couponDiscountView.setVisibility(View.VISIBLE);

                // Only percentage coupons show the percent label, built from the coupon value.
                if (this.discountCoupon.getType().equals("percentage")) {
                    couponPercentView.setVisibility(View.VISIBLE);
                    couponPercentView.setText("(-" + discountCoupon.getValue() + "%)");
                } else {
                    couponPercentView.setVisibility(View.GONE);
                }

                // A coupon limited to categories discounts only matching items. Their price times
                // quantity is summed into discountFactor, using the promotional price when one
                // exists.
                if (discountCoupon.getCategories() != null && discountCoupon.getCategories().size() != 0) {
                    Float discountFactor = 0f;

                    for (int j = 0; j < ShopSession.getInstance().cart.getCartItems().size(); j++) {
                        List<Category> couponCategories = discountCoupon.getCategories();
                        CartItem cartItem = ShopSession.getInstance().cart.getCartItems().get(j);

                        // An item matches when any of its product's categories shares an id with
                        // any coupon category; the flag lets the outer loop stop after the inner
                        // break.
                        Boolean inCategory = false;
                        for (Category couponCategory : couponCategories) {
                            for (Category productCategory : cartItem.getProduct().getCategories()) {
                                if (couponCategory.getId().equals(productCategory.getId())) {
                                    inCategory = true;
                                    break;
                                }
                            }
                            if (inCategory) {
                                break;
                            }
                        }

                        if (inCategory) {
                            if (ShopSession.getInstance().cart.getCartItems().get(j).getProductVariant().getPromotional_price() != null) {
                                discountFactor += ShopSession.getInstance().cart.getCartItems().get(j).getProductVariant().getPromotional_price() * ShopSession.getInstance().cart.getCartItems().get(j).getQuantity();
                            } else {
                                discountFactor += ShopSession.getInstance().cart.getCartItems().get(j).getProductVariant().getPrice() * ShopSession.getInstance().cart.getCartItems().get(j).getQuantity();
                            }
                        }
                    }

                    // Zero means no item matched, or the matched items summed to zero, and the
                    // coupon is dropped.
                    if (!discountFactor.equals(0f)) {
                        if (discountCoupon.getType().equals("percentage")) {
                            // Percentage of the matched amount: e.g. a matched item of 80 with
                            // quantity 2 and a 10 percent coupon give (160 / 100) × 10 = 16.
                            Float discount = (discountFactor / 100) * discountCoupon.getValue();
                            ShopSession.getInstance().cart.setCouponDiscount(discount);
                            ShopSession.getInstance().cart.setCouponId(discountCoupon.getId());

                            hideCouponLayout();
                        } else if (discountCoupon.getType().equals("absolute")) {
                            // An absolute discount is capped at the matched amount: a value of 200
                            // on 160 of matching items gives 160, while a value of 50 gives 50.
                            if (discountFactor > discountCoupon.getValue()) {
                                ShopSession.getInstance().cart.setCouponDiscount(discountCoupon.getValue());
                                ShopSession.getInstance().cart.setCouponId(discountCoupon.getId());
                            } else {
                                ShopSession.getInstance().cart.setCouponDiscount(discountFactor);
                                ShopSession.getInstance().cart.setCouponId(discountCoupon.getId());
                            }

                            hideCouponLayout();
                        }
                    } else {
                        // The cart's coupon values were already cleared at the start, so only the
                        // held coupon and the percent label are reset here.
                        this.discountCoupon = null;
                        couponPercentView.setVisibility(View.GONE);
                        ToastHelper.error(this, "El cupón ingresado solo aplica a ciertas categorias y no tenes productos de ninguna de ellas", Toast.LENGTH_LONG, true).show();
                    }
                } else {
                    if (discountCoupon.getType().equals("percentage")) {
                        // Without categories the whole subtotal is the base: e.g. 500 with 20
                        // percent gives 100; an absolute coupon applies its value as is.
                        Float discount = (ShopSession.getInstance().cart.getSubTotal() / 100) * discountCoupon.getValue();
                        ShopSession.getInstance().cart.setCouponDiscount(discount);
                        ShopSession.getInstance().cart.setCouponId(discountCoupon.getId());

                        hideCouponLayout();
                    } else if (discountCoupon.getType().equals("absolute")) {
                        ShopSession.getInstance().cart.setCouponDiscount(discountCoupon.getValue());
                        ShopSession.getInstance().cart.setCouponId(discountCoupon.getId());

                        hideCouponLayout();
                    }
                }

                // Totals are refreshed here, after the cart holds the new discount and coupon id.
                AppHelper.prepare();
                updateTotals();
            }
        }
    }
}
