/*
 * Drives checkout from a one-product cart to the shipping choice, then through each method: pickup
 * at a branch chosen on the map, home delivery checked against the store's range, and an OCA rate
 * for the parcel. GivenGeocoder answers geocoding. Its here field is the address for the device's
 * position, and byName maps a typed address string to coordinates, so a test must register an
 * address before the screen looks it up. grantLocation supplies location by faking the permission
 * grant and the last known GPS fix. Each method writes its id, cost and address into the session
 * order before the payment screen starts.
 */
package com.dorbelio.improveshops.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.GivenGeocoder;
import app.ShopTest;
import app.shop.session.ShopSession;

import com.dorbelio.improveshops.models.Order;

import libs.mjn.prettydialog.PrettyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GivenGeocoder.class)
public class OrderShippingActivityTest extends ShopTest {

    /**
     * Home, the given product in the cart, the customer form filled: the shipping choice.
     */
    static OrderShippingActivity checkout(long product) {
        // The cart and form screens are driven in order with every customer field filled, since
        // continuing from the form is what opens the shipping choice.
        startHome();
        CartActivity cart = next(CartActivityTest.add(product, 0, null));
        cart.buyButton.performClick();
        OrderCustomerActivity form = next(cart);
        form.whatsappEditText.setText("3415551234");
        form.emailEditText.setText("ana@correo.example");
        form.nameEditText.setText("Ana");
        form.lastNameEditText.setText("Perez");
        form.documentEditText.setText("30111222");
        form.continueButton.performClick();
        return next(form);
    }

    static Order order() {
        return ShopSession.getInstance().order;
    }

    @Test
    public void choiceShowsTheConfiguredMethodsAndChecksTheParcels() {
        OrderShippingActivity choice = checkout(4);
        assertEquals(View.VISIBLE, choice.pickupLayout.getVisibility());
        assertEquals(View.VISIBLE, choice.deliveryLayout.getVisibility());
        assertEquals(View.VISIBLE, choice.ocaLayout.getVisibility());
        choice.ocaImageView.performClick();
        // Product 4 cannot be sent by OCA, so that choice is refused with the product's name in
        // the toast and no screen starts.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("El producto Gorra Trucker no puede ser enviado por este medio."));
        assertNull(shadowOf(choice).getNextStartedActivity());
        choice.pickupImageView.performClick();
        // Each method stores its id on the order when tapped: pickup 1, delivery 2 and OCA 3.
        assertEquals(Long.valueOf(1L), order().getShipping_method_id());
        assertEquals(OrderShippingPickupActivity.class.getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
        choice.deliveryImageView.performClick();
        assertEquals(Long.valueOf(2L), order().getShipping_method_id());

        // With no branches, delivery turned off and no OCA setup, a freshly built screen offers no
        // method and shows the notice instead.
        ShopSession.getInstance().shop.setLocations(null);
        ShopSession.getInstance().shop.getShipping_configuration().setDelivery(false);
        ShopSession.getInstance().shop.setShipping_oca(null);
        OrderShippingActivity none = Robolectric.buildActivity(OrderShippingActivity.class).setup().get();
        assertEquals(View.GONE, none.shippingMethodsLayout.getVisibility());
        assertEquals(View.VISIBLE, none.noShippingMethodsText.getVisibility());
    }

    @Test
    public void pickupSelectsABranchOnTheMapAndConfirmsIt() {
        OrderShippingActivity choice = checkout(1);
        choice.pickupImageView.performClick();
        OrderShippingPickupActivity pickup = next(choice);
        settle();
        // Continuing before any branch is selected only shows a warning.
        pickup.continueButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Selecciona una sucursal para continuar..."));

        ViewGroup map = (ViewGroup) pickup.mapFragment.getView();
        // The map view holds two children, and clicking the first one selects the central branch.
        assertEquals(2, map.getChildCount());
        map.getChildAt(0).performClick();
        assertEquals("Sucursal Centro", pickup.selectedLocation.getName());
        pickup.continueButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(CartActivityTest.find(dialog.getWindow().getDecorView(), TextView.class) != null);
        // The question repeats the branch's address, number and state before asking for
        // confirmation.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Cordoba 1200 Local 3 \nSanta Fe\n\n ¿Retiras en esta sucursal?"));
        CartActivityTest.findButton(dialog.getWindow().getDecorView(), "Seleccionar otra").performClick();
        // Choosing another branch closes the dialog and keeps the user on the map.
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(pickup).getNextStartedActivity());

        pickup.continueButton.performClick();
        CartActivityTest.findButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Si").performClick();
        // Only the Si answer copies the branch into the order's pickup and opens payment.
        assertEquals("Sucursal Centro", order().getOrderShippingPickup().getLocation().getName());
        assertEquals(OrderPaymentActivity.class.getName(), shadowOf(pickup).getNextStartedActivity().getComponent().getClassName());
    }

    static String texts(View view) {
        return visibleTexts(view);
    }

    /**
     * Answers the screen's location permission request with a grant, the device being there.
     */
    static void grantLocation(android.app.Activity screen, double latitude, double longitude) {
        // The permission request shows up as a started intent with this action, so the screen must
        // already have asked before the grant is answered.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).getNextStartedActivity().getAction());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The fix is set before the grant so that the screen finds it as soon as the callback
        // runs.
        shadowOf((LocationManager) screen.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The callback is called directly with request code 1001 and a granted result, as the
        // system would after the user allows access.
        screen.onRequestPermissionsResult(1001, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
    }

    @Test
    public void deliveryLocatesTheAddressChecksTheRangeAndSetsTheCost() {
        OrderShippingActivity choice = checkout(1);
        choice.deliveryImageView.performClick();
        // Set before the delivery screen is taken, so the lookup for the device position returns
        // this address.
        GivenGeocoder.here = GivenGeocoder.address(-32.95, -60.65, "Santa Fe", "Rosario", "San Martin", "800", "2000");
        OrderShippingDeliveryActivity delivery = next(choice);
        settle();
        // The flat delivery cost is shown before any address is entered.
        assertEquals("Costo de envio: $350.00", delivery.costText.getText().toString());
        assertEquals("Tienda", delivery.storeMarker.getTitle());

        grantLocation(delivery, -32.95, -60.65);
        assertEquals("San Martin", delivery.streetEdit.getText().toString());
        assertEquals("Punto de entrega", delivery.clientMarker.getTitle());
        // The address came from the device position, so no recalculation is needed yet.
        assertEquals(View.GONE, delivery.calculateButton.getVisibility());

        // Focusing the number field clears it and calls for a new calculation, and continuing
        // stays blocked until one succeeds.
        delivery.numberEdit.requestFocus();
        assertEquals("", delivery.numberEdit.getText().toString());
        assertEquals(View.VISIBLE, delivery.calculateButton.getVisibility());
        assertFalse(delivery.continueButton.isEnabled());
        delivery.numberEdit.setText("5000");
        delivery.calculateButton.performClick();
        // No coordinates are registered yet for number 5000, so the lookup fails and the button
        // stays visible.
        assertEquals(View.VISIBLE, delivery.calculateButton.getVisibility());
        GivenGeocoder.byName.put("Santa Fe Rosario San Martin 5000 2000", GivenGeocoder.address(-33.40, -60.65, null, null, null, null, null));
        delivery.calculateButton.performClick();
        // The registered point at latitude -33.40 lies about 0.45 degrees, roughly 50 km, south of
        // the store. It locates and enables continue, but is then refused as out of range.
        assertTrue(delivery.continueButton.isEnabled());
        delivery.continueButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("La direccion se encuentra fuera del rango de entrega."));

        // Number 900 resolves to a point a thousandth of a degree from the store, inside the
        // range, so the address and cost are written into the order.
        GivenGeocoder.byName.put("Santa Fe Rosario San Martin 900 2000", GivenGeocoder.address(-32.951, -60.651, null, null, null, null, null));
        delivery.numberEdit.setText("900");
        delivery.calculateButton.performClick();
        delivery.continueButton.performClick();
        assertEquals("Santa Fe", order().getOrderShippingDelivery().getState());
        assertEquals("900", order().getOrderShippingDelivery().getNumber());
        assertEquals(Float.valueOf(350f), order().getShipping_cost());
        // 1200 for the item plus 350 for shipping.
        assertEquals(Float.valueOf(1550f), ShopSession.getInstance().cart.getTotal());
        assertEquals(OrderPaymentActivity.class.getName(), shadowOf(delivery).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ocaChecksTheAddressThenRatesTheParcel() {
        OrderShippingActivity choice = checkout(1);
        choice.ocaImageView.performClick();
        assertEquals(Long.valueOf(3L), order().getShipping_method_id());
        GivenGeocoder.here = GivenGeocoder.address(-31.42, -64.18, "Cordoba", "Cordoba", "Colon", "100", "5000");
        OrderShippingOcaActivity oca = next(choice);
        grantLocation(oca, -31.42, -64.18);
        // Street and postal code are filled from the address geocoded for the device position.
        assertEquals("Colon", oca.streetField.getText().toString());
        assertEquals("5000", oca.postalCodeField.getText().toString());

        GivenGeocoder.byName.put("Cordoba Colon 100 5000", GivenGeocoder.address(-31.42, -64.18, null, null, null, null, null));
        oca.calculateButton.performClick();
        // With the address registered, the calculation succeeds and the button hides. Clearing the
        // state afterwards makes continue refuse with a prompt for the province.
        assertEquals(View.GONE, oca.calculateButton.getVisibility());
        oca.stateField.setText("");
        oca.calculateButton.performClick();
        oca.continueButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Completá el campo Provincia"));
        oca.stateField.setText("Cordoba");
        // A decimal postal code ends in the connection error toast instead of a rate.
        oca.postalCodeField.setText("1406.5");
        oca.calculateButton.performClick();
        oca.continueButton.performClick();
        runUntil(() -> ShadowToast.getTextOfLatestToast().contains("No pudimos conectarnos al servidor"));

        oca.postalCodeField.setText("5000");
        oca.calculateButton.performClick();
        oca.continueButton.performClick();
        // The rate arrives in a PrettyDialog that shows the cost and the delivery time.
        runUntil(() -> ShadowDialog.getLatestDialog() instanceof PrettyDialog);
        View conditions = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 150 + 80 x 0.3 kg + 500 x 0.0024 m3 + 1% of 1200 + 120 across zones, plus the shop's 50
        assertTrue(texts(conditions).contains("Costo: $357.2\nPlazo de entrega: 6 dias."));
        CartActivityTest.findButton(conditions, "Cancelar").performClick();
        // Cancelling leaves the user on the OCA screen.
        assertNull(shadowOf(oca).getNextStartedActivity());
        oca.continueButton.performClick();
        // The earlier, cancelled dialog can still be the latest one, so the wait also requires it
        // to be showing.
        runUntil(() -> ShadowDialog.getLatestDialog() instanceof PrettyDialog && ShadowDialog.getLatestDialog().isShowing());
        CartActivityTest.findButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirmar").performClick();
        assertEquals(Float.valueOf(357.2f), order().getShipping_cost());
        assertEquals("5000", order().getOrderShippingOca().getPostal_code());
        // 1200 for the item plus the 357.2 rate.
        assertEquals(Float.valueOf(1557.2f), ShopSession.getInstance().cart.getTotal());
        assertEquals(OrderPaymentActivity.class.getName(), shadowOf(oca).getNextStartedActivity().getComponent().getClassName());

        // With free shipping the cost is zero, and continue opens payment without any rate dialog.
        ShopSession.getInstance().cart.setFreeShipping(true);
        oca.continueButton.performClick();
        assertEquals(Float.valueOf(0f), order().getShipping_cost());
        assertEquals(OrderPaymentActivity.class.getName(), shadowOf(oca).getNextStartedActivity().getComponent().getClassName());
    }
}
