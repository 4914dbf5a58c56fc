/*
 * Walks the cart through the real screens using the shop data the server serves. It covers adding
 * from ProductActivity with or without the quantity dialog, refusals for price and stock, carts
 * limited to one category, line edits in CartActivity and the totals they drive, and coupon
 * checks. The cart lives in ShopSession, so every helper reads and writes that one instance, and
 * each test begins with startHome to load the shop. Helpers find dialog widgets by walking view
 * trees, and option switches shop customizations that change how adding behaves.
 */
package com.dorbelio.improveshops.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.ShopTest;
import app.adapters.CartAdapter;
import app.shop.session.ShopSession;

import com.dorbelio.improveshops.models.Cart;
import com.dorbelio.improveshops.models.Customization;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CartActivityTest extends ShopTest {

    /**
     * Sets enable on every customization with that id, and an id the shop lacks changes nothing.
     * In these tests, option 2 makes adding ask for a quantity and option 4 makes a cart ask
     * before mixing categories.
     */
    static void option(long id, boolean on) {
        for (Customization option : ShopSession.getInstance().shop.getCustomizations()) {
            if (option.getId() == id) {
                option.enable = on;
            }
        }
    }

    /**
     * Opens the product, picks the variant and taps "add", typing the quantity when asked.
     */
    static ProductActivity add(long product, int variant, String quantity) {
        ProductActivity page = ProductActivityTest.open(product);
        // The variant is chosen by spinner position, and settle lets the selection callback run
        // before the tap.
        page.variantSpinner.setSelection(variant);
        settle();
        page.addToCartButton.performClick();
        if (quantity != null) {
            // The quantity dialog is expected to open with 1 already typed.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            View input = find(dialog.getWindow().getDecorView(), EditText.class);
            assertEquals("1", ((EditText) input).getText().toString());
            ((EditText) input).setText(quantity);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
        }
        return page;
    }

    /**
     * Depth-first search that returns the first view of the type, the root included, or null when
     * none matches.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Searches only the latest dialog, so it must be called right after the tap that opened that
     * dialog.
     */
    static Button button(String text) {
        return findButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /**
     * Same walk as find, but matches a Button by its exact text.
     */
    static Button findButton(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = findButton(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static Cart cart() {
        return ShopSession.getInstance().cart;
    }

    @Test
    public void addingAsksTheQuantityMergesLinesAndArmsTheReminderOnce() {
        startHome();
        option(2, true);
        // Product 1, variant 0, costs 1200, so two units make the 2400 total. The cart is also
        // saved to the default preferences as JSON.
        ProductActivity page = add(1, 0, "2");
        assertEquals(CartActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
        assertEquals(Integer.valueOf(2), cart().getCartItems().get(0).getQuantity());
        assertEquals(Float.valueOf(2400f), cart().getTotal());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(page).getString("cart", "").contains("\"Quantity\":2"));

        // Adding the same variant again merges into the existing line: 2 + 1 = 3, still on one
        // line.
        add(1, 0, "1");
        assertEquals(1, cart().getCartItems().size());
        assertEquals(Integer.valueOf(3), cart().getCartItems().get(0).getQuantity());
        option(2, false);
        // With option 2 off, the product goes straight in and makes a second line.
        add(2, 0, null);
        assertEquals(2, cart().getCartItems().size());
        AlarmManager alarms = (AlarmManager) page.getSystemService(AlarmManager.class);
        // Three adds leave a single reminder alarm, due about 24 hours ahead within a minute.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(24 * 3600000L, shadowOf(alarms).getNextScheduledAlarm().triggerAtTime - System.currentTimeMillis(), 60000);
    }

    @Test
    public void refusalsAndTheStockLeft() {
        startHome();
        // Product 5 has no price, so nothing is added.
        add(5, 0, null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("no tiene precio"));
        ProductActivity shoes = ProductActivityTest.open(3);
        // Calling addToCartIfAvailable directly tests the stock of product 3 without using the
        // spinner, and none is left.
        ProductActivity.addToCartIfAvailable(shoes, 1);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("No hay mas stock"));
        assertEquals(0, cart().getCartItems().size());

        option(2, true);
        // An empty quantity is refused before any stock check.
        add(1, 1, "");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Ingresa una cantidad valida"));
        // Variant 1 has 3 in stock. After 2 go in, another 2 would make 4, so it is refused with 1
        // left. Adding 1 then reaches 3, and the next 1 finds none left.
        add(1, 1, "2");
        add(1, 1, "2");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Solo quedan 1 unidades"));
        add(1, 1, "1");
        add(1, 1, "1");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("No quedan más unidades"));
        assertEquals(Integer.valueOf(3), cart().getCartItems().get(0).getQuantity());
    }

    @Test
    public void aOneCategoryCartAsksBeforeMixing() {
        startHome();
        option(4, true);
        add(1, 0, null);
        // Product 1 alone brings two categories into the cart.
        assertEquals(2, cart().getUniqueCategories().size());
        // Product 3, variant 1, is in another category, so the add waits on a question instead of
        // adding.
        add(3, 1, null);
        assertEquals(1, cart().getCartItems().size());
        // Keeping the cart closes the question and adds nothing.
        button("Conservar los productos del carrito").performClick();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, cart().getCartItems().size());

        ProductActivity shoes = add(3, 1, null);
        // Emptying the cart leaves only product 3, whose one category is 20, and then opens the
        // cart.
        button("Vaciar el carrito y agregar este producto").performClick();
        assertEquals(1, cart().getCartItems().size());
        assertEquals(Long.valueOf(3L), cart().getCartItems().get(0).getProductId());
        assertEquals(Long.valueOf(20L), cart().getUniqueCategories().get(0).getId());
        assertEquals(CartActivity.class.getName(), shadowOf(shoes).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds a cart of product 1 (1200) and product 2 (3000), in that order, and opens
     * CartActivity from the second add.
     */
    static CartActivity cartWithRemeraAndJean() {
        startHome();
        add(1, 0, null);
        CartActivity screen = next(add(2, 0, null));
        settle();
        return screen;
    }

    static CartAdapter.CartViewHolder line(CartActivity screen, int position) {
        return (CartAdapter.CartViewHolder) screen.cartRecycler.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void cartLinesChangeWithinStockAndTotalsFollow() {
        CartActivity screen = cartWithRemeraAndJean();
        CartAdapter.CartViewHolder jean = line(screen, 1);
        assertEquals("Jean Clasico", jean.nameView.getText().toString());
        // Product 2 sells at 3000 against an old price of 4000, so each unit carries 1000 of
        // discount.
        assertEquals("$3,000.00", jean.priceView.getText().toString());
        assertEquals("$4,000.00", jean.oldPriceView.getText().toString());
        jean.quantityUpButton.performClick();
        settle();
        assertEquals("2", line(screen, 1).quantityView.getText().toString());
        // Items are totalled at the old price: 1200 + 2 × 4000 = 9200. The discount is 2 × 1000 =
        // 2000, which leaves 7200.
        assertEquals("$9,200.00", screen.itemsTotalView.getText().toString());
        assertEquals("$2,000.00", screen.itemsDiscountView.getText().toString());
        assertEquals("$7,200.00", screen.totalView.getText().toString());
        // Four more taps would make 6, but the stock of 5 stops the last one.
        for (int tap = 0; tap < 4; tap++) {
            line(screen, 1).quantityUpButton.performClick();
            settle();
        }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("La cantidad no puede superar al stock"));
        assertEquals(Integer.valueOf(5), cart().getCartItems().get(1).getQuantity());

        line(screen, 0).quantityDownButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("La cantidad minima es 1."));
        // Removing that line leaves five jeans, 5 × 3000 = 15000, and the cart is saved to
        // preferences again.
        line(screen, 0).removeButton.performClick();
        settle();
        assertEquals(1, cart().getCartItems().size());
        assertEquals(Float.valueOf(15000f), cart().getTotal());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(screen).getString("cart", "").contains("\"Quantity\":5"));
        // Tapping a line opens its product page, and buying with items in the cart goes on to the
        // customer step.
        line(screen, 0).rootView.performClick();
        assertEquals(ProductActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.buyButton.performClick();
        assertEquals(OrderCustomerActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        line(screen, 0).removeButton.performClick();
        screen.buyButton.performClick();
        // An empty cart refuses to buy.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("No agregaste productos al carrito"));
    }

    /**
     * Waits for either outcome, a toast or an applied coupon, because the coupon's answer arrives
     * later on the main looper.
     */
    static void coupon(CartActivity screen, String code) {
        screen.couponEditText.setText(code);
        screen.couponButton.performClick();
        runUntil(() -> ShadowToast.getLatestToast() != null || screen.discountCoupon != null);
    }

    @Test
    public void couponsAreCheckedBeforeTheyApply() {
        CartActivity screen = cartWithRemeraAndJean();
        // Pairs each code with words its refusal toast must contain, and none of them may set
        // discountCoupon.
        String[][] refused = {{"NOEXISTE", "No pudimos obtener el cupón"}, {"AGOTADO", "El cupón alcanzo su maximo de usos"},
                {"INVALIDO", "Cupón invalido"}, {"MAYORISTA", "Cupón valido unicamente para compras mayores a $100000.0"},
                {"VERANO2020", "Cupón vencido desde el 01/03/2020"}, {"FUTURO", "Cupón valido a partir del 01/01/2099"},
                {"CALZADO500", "solo aplica a ciertas categorias"}};
        for (String[] code : refused) {
            // Clearing toasts makes runUntil wait for this code's answer rather than stop on the
            // previous toast.
            ShadowToast.reset();
            coupon(screen, code[0]);
            assertTrue(code[0], ShadowToast.getTextOfLatestToast().contains(code[1]));
            assertEquals(null, screen.discountCoupon);
        }
        // Refusals leave the 4200 total untouched.
        assertEquals(Float.valueOf(4200f), cart().getTotal());

        ShadowToast.reset();
        coupon(screen, "REMERAS20");
        // 20% of the 1200 line gives 240, so the total is 4200 - 240 = 3960. 20% of the whole cart
        // would have been 840.
        assertEquals(Float.valueOf(240f), cart().getCouponDiscount());
        assertEquals(Float.valueOf(3960f), cart().getTotal());
        assertEquals("(-20.0%)", screen.couponPercentView.getText().toString());
        // The coupon entry collapses to zero height once a coupon is applied.
        assertEquals(0, screen.couponLayout.getLayoutParams().height);
        // The discount follows the line, so two units make 480.
        line(screen, 0).quantityUpButton.performClick();
        assertEquals(Float.valueOf(480f), cart().getCouponDiscount());
        // A second coupon on the same cart is refused.
        screen.couponButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Ya aplicaste un cupon a este carrito."));
    }

    /**
     * What the cart shows once a coupon is dropped: no discount, no coupon id, and the jean's 3000
     * as the total.
     */
    static void noCouponLeft(CartActivity screen) {
        assertEquals(Float.valueOf(0f), cart().getCouponDiscount());
        assertNull(cart().getCouponId());
        assertEquals("$3,000.00", screen.totalView.getText().toString());
    }

    @Test
    public void aCouponThatStopsApplyingLeavesNoDiscount() {
        CartActivity screen = cartWithRemeraAndJean();
        // The 4200 cart clears the 4000 minimum and gets 420 off.
        coupon(screen, "MINIMO4000");
        assertEquals(Float.valueOf(420f), cart().getCouponDiscount());
        // Removing the 1200 line leaves 3000, below the minimum, so the coupon is dropped with a
        // toast.
        line(screen, 0).removeButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("mayores a $4000.0"));
        noCouponLeft(screen);

        CartActivity again = next(add(1, 0, null));
        settle();
        ShadowToast.reset();
        coupon(again, "REMERAS20");
        assertEquals(Long.valueOf(4L), cart().getCouponId());
        // Removing the only line in the coupon's categories makes the coupon inapplicable, so it
        // is dropped too.
        line(again, 1).removeButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("solo aplica a ciertas categorias"));
        noCouponLeft(again);
    }

    @Test
    public void couponTypes() {
        CartActivity screen = cartWithRemeraAndJean();
        // Free shipping sets a flag and shows the shipping row, but takes no money off.
        coupon(screen, "ENVIOGRATIS");
        assertTrue(cart().getFreeShipping());
        assertEquals(View.VISIBLE, screen.freeShippingView.getVisibility());
        assertEquals(Float.valueOf(0f), cart().getCouponDiscount());

        // Adding product 4 clears the free-shipping flag before the next coupon is tried.
        CartActivity absolute = next(add(4, 0, null));
        assertEquals(Boolean.FALSE, cart().getFreeShipping());
        coupon(absolute, "CIEN");
        // An absolute coupon takes off a fixed 100 here.
        assertEquals(Float.valueOf(100f), cart().getCouponDiscount());
        // an absolute coupon of categories is capped at what their lines cost: one cap of 1500
        CartActivity capped = Robolectric.buildActivity(CartActivity.class).setup().get();
        coupon(capped, "GORRAS2000");
        assertEquals(Float.valueOf(1500f), cart().getCouponDiscount());
    }
}
