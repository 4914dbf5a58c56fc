/*
 * Drives a one-item order through the customer and pickup screens to the payment step, then pays
 * cash or through the MercadoPago checkout. Each test reads the order the fake server last stored,
 * along with the screens and session state that follow. The helpers must run in order: payment
 * builds the screen, checkout taps MercadoPago and captures the checkout intent, answer feeds that
 * screen's result back, and result waits for the result screen to load. The checkout answers as
 * unpaid unless answerPaid(true) is called before answer.
 */
package com.dorbelio.improveshops.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import app.ShopTest;
import app.shop.session.ShopSession;

import com.google.gson.JsonObject;
import com.mercadopago.android.px.internal.features.checkout.CheckoutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderPaymentActivityTest extends ShopTest {

    /**
     * Checkout of one Remera Basica, picked up at the first branch: the payment choice.
     */
    static OrderPaymentActivity payment() {
        // Product 1 is the 1200 item that every amount below starts from.
        OrderShippingActivity choice = OrderShippingActivityTest.checkout(1);
        choice.pickupImageView.performClick();
        OrderShippingPickupActivity pickup = next(choice);
        // The map view is settled before its first child, the first branch, is clicked.
        settle();
        ((android.view.ViewGroup) pickup.mapFragment.getView()).getChildAt(0).performClick();
        pickup.continueButton.performClick();
        // Confirming the branch in the dialog is the step that leads on to the payment screen.
        CartActivityTest.findButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Si").performClick();
        return next(pickup);
    }

    static JsonObject savedOrder() {
        // Orders accumulate on the server, so the last entry is the one this test has just saved.
        return server.orders.get(server.orders.size() - 1);
    }

    static void runUntilStarted(android.app.Activity from, Class<?> screen) {
        // peekNextStartedActivity leaves the intent in place, so the caller can still take the
        // same screen afterwards. The loop ends only when the started screen is of the wanted
        // class.
        runUntil(() -> shadowOf(from).peekNextStartedActivity() != null
                && shadowOf(from).peekNextStartedActivity().getComponent().getClassName().equals(screen.getName()));
    }

    static OrderResultActivity result(android.app.Activity from) {
        runUntilStarted(from, OrderResultActivity.class);
        OrderResultActivity result = next(from);
        // Waiting for a non-empty order identifier keeps the assertions from reading the result
        // screen before it shows the order.
        runUntil(() -> result.orderIdentifierText.getText().length() > 0);
        return result;
    }

    @Test
    public void cashOrderIsSavedAndShownConfirmed() {
        OrderPaymentActivity payment = payment();
        assertEquals(View.VISIBLE, payment.cashPaymentLayout.getVisibility());
        // The commission label is visible on the cash screen, but a cash order is saved without
        // it: the total is 1200, not 1280.
        assertEquals("Comision: $20 + 5%", payment.extraCommissionText.getText().toString());
        payment.cashImageView.performClick();
        // The processing layout appears as soon as the option is tapped, before the save
        // completes.
        assertEquals(View.VISIBLE, payment.processingLayout.getVisibility());
        OrderResultActivity result = result(payment);

        assertEquals(2, savedOrder().get("payment_method_id").getAsInt());
        assertEquals(1200f, savedOrder().get("total_amount").getAsFloat(), 0);
        assertEquals(101, savedOrder().getAsJsonArray("order_items").get(0).getAsJsonObject().get("product_variant_id").getAsInt());
        assertEquals("Lo retiras en: ", result.shippingMethodTitleText.getText().toString());
        assertEquals("Cordoba 1200", result.shippingMethodText.getText().toString());
        assertEquals("$1,200.00", result.totalAmountText.getText().toString());
        assertEquals("Efectivo", result.paymentMethodText.getText().toString());
        // A confirmed cash order empties the session cart.
        assertEquals(0, ShopSession.getInstance().cart.getCartItems().size());

        result.goMapButton.performClick();
        // The map link is a geo URI that carries the branch's coordinates and name as its query.
        assertEquals("geo:0,0?q=-32.9468,-60.6393 (Sucursal Centro)", shadowOf(result).getNextStartedActivity().getData().toString());
        result.endButton.performClick();
        Intent home = shadowOf(result).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP returns to the existing home screen and drops the order screens
        // above it, and the result screen finishes itself.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(result.isFinishing());
    }

    static Intent checkout(OrderPaymentActivity payment) {
        payment.mercadoPagoImageView.performClick();
        runUntilStarted(payment, CheckoutActivity.class);
        // The intent is taken with getNextStartedActivityForResult so that receiveResult can later
        // match the reply to this request.
        return shadowOf(payment).getNextStartedActivityForResult().intent;
    }

    static void answer(OrderPaymentActivity payment, Intent checkout) {
        // The checkout screen is built from the captured intent and run through setup, so its own
        // result code and data decide the outcome.
        CheckoutActivity screen = Robolectric.buildActivity(CheckoutActivity.class, checkout).setup().get();
        shadowOf(payment).receiveResult(checkout, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void mercadoPagoLeftUnpaidEndsAnnulled() {
        OrderPaymentActivity payment = payment();
        Intent checkout = checkout(payment);
        // Choosing MercadoPago adds the commission of 20 + 5% of 1200 = 80, giving a saved total
        // of 1280. The order is already stored before the checkout opens, because its preference
        // id is passed in the intent.
        assertEquals(80f, ShopSession.getInstance().cart.getExtraCommissionCost(), 0.001);
        assertEquals(1280f, savedOrder().get("total_amount").getAsFloat(), 0.001);
        assertEquals("TEST-public-key-401", checkout.getStringExtra(CheckoutActivity.EXTRA_PUBLIC_KEY));
        assertEquals(savedOrder().get("payment_mercadopago_preferences_id").getAsString(), checkout.getStringExtra(CheckoutActivity.EXTRA_PREFERENCE_ID));

        answer(payment, checkout);
        OrderResultActivity result = result(payment);
        // An unpaid checkout ends with status 7, shown as annulled and rejected, and the cart
        // stays intact for another attempt.
        assertEquals(7, savedOrder().get("status_id").getAsInt());
        assertEquals("Pedido Anulado", result.resultTextView.getText().toString());
        assertEquals(View.GONE, result.totalAmountText.getVisibility());
        assertEquals("Rechazado", result.paymentStatusText.getText().toString());
        assertEquals(1, ShopSession.getInstance().cart.getCartItems().size());
    }

    @Test
    public void mercadoPagoLeftUnpaidAfterThePaymentScreenIsRecreatedStillEndsAnnulled() {
        OrderPaymentActivity payment = payment();
        Intent checkout = checkout(payment);
        Bundle state = new Bundle();
        // The state saved from the first screen goes into a new instance, and the checkout reply
        // reaches only that instance, so the pending order must survive through the bundle.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(payment, state);
        OrderPaymentActivity recreated = Robolectric.buildActivity(OrderPaymentActivity.class).setup(state).get();
        answer(recreated, checkout);
        result(recreated);
        assertEquals(7, savedOrder().get("status_id").getAsInt());
    }

    @Test
    public void mercadoPagoPaidEndsConfirmed() {
        OrderPaymentActivity payment = payment();
        Intent checkout = checkout(payment);
        // Set before answer builds the checkout screen, so that screen reports a paid result.
        CheckoutActivity.answerPaid(true);
        answer(payment, checkout);
        OrderResultActivity result = result(payment);
        // The order is confirmed with status 1 while its payment is still pending, and the total
        // includes the 80 commission.
        assertEquals(1, savedOrder().get("status_id").getAsInt());
        assertEquals("MercadoPago", result.paymentMethodText.getText().toString());
        assertEquals("Pendiente", result.paymentStatusText.getText().toString());
        assertEquals("$1,280.00", result.totalAmountText.getText().toString());
        assertEquals(0, ShopSession.getInstance().cart.getCartItems().size());
    }

    @Test
    public void aFailedSaveShowsTheErrorAndTheOptionsAgain() {
        OrderPaymentActivity payment = payment();
        // With the server gone the save fails, and the screen must return from processing to the
        // list of payment methods.
        server.stop();
        server = null;
        payment.cashImageView.performClick();
        runUntil(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("No pudimos conectarnos al servidor"));
        assertEquals(View.VISIBLE, payment.paymentMethodsLayout.getVisibility());
        assertEquals(View.GONE, payment.processingLayout.getVisibility());
    }
}
