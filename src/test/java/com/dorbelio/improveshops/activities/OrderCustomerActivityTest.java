/*
 * Robolectric test of the customer step of checkout. It seeds "customerPreferences" with a name
 * and an email before startHome(), builds OrderCustomerActivity and presses continue repeatedly,
 * fixing one field each time, so that each check fails with its own toast in a fixed order and no
 * order exists in ShopSession until all the checks pass. A valid submit starts
 * OrderShippingActivity, stores an order with the shop id and a normalised WhatsApp number, and
 * writes the fields back to the preferences. The last part switches the store country to BR to
 * check how numbers are prefixed.
 */
package com.dorbelio.improveshops.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import app.ShopTest;
import app.shop.session.ShopSession;

import com.dorbelio.improveshops.models.Order;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderCustomerActivityTest extends ShopTest {

    @Test
    public void customerDataIsCheckedInOrderThenSavedOnANewOrder() {
        RuntimeEnvironment.getApplication().getSharedPreferences("customerPreferences", Context.MODE_PRIVATE).edit()
                .putString("name", "Ana").putString("email", "ana@correo").commit();
        startHome();
        OrderCustomerActivity form = Robolectric.buildActivity(OrderCustomerActivity.class).setup().get();
        // The saved name is prefilled into the form.
        assertEquals("Ana", form.nameEditText.getText().toString());

        // Each step sets the WhatsApp number and expects the first check to fail: empty is
        // invalid, "341-5551234" fails on its dash, and all digits pass, so the seeded
        // "ana@correo" then fails the email check; the message is also passed to assertTrue so a
        // failure names its step.
        String[][] steps = {{"", "El numero de Whatsapp no es valido"}, {"341-5551234", "El numero de Whatsapp solo puede ser numerico"},
                {"3415551234", "El email no es valido"}};
        for (String[] step : steps) {
            form.whatsappEditText.setText(step[0]);
            form.continueButton.performClick();
            assertTrue(step[1], ShadowToast.getTextOfLatestToast().contains(step[1]));
        }
        form.emailEditText.setText("ana@correo.example");
        // Two letters are rejected as a name, while "Ana" passes.
        form.nameEditText.setText("An");
        form.continueButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("El nombre no es valido"));
        form.nameEditText.setText("Ana");
        form.continueButton.performClick();
        // After the email, the checks run in this order: name, document, last name.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("El documento no es valido"));
        form.documentEditText.setText("30111222");
        form.continueButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("El apellido no es valido"));
        // While any check fails, no order is created in the session.
        assertNull(ShopSession.getInstance().order);

        form.lastNameEditText.setText("Perez");
        form.continueButton.performClick();
        assertEquals(OrderShippingActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        Order order = ShopSession.getInstance().order;
        // The order takes its shop id, 401, from the shop held in the session.
        assertEquals(Long.valueOf(401L), order.getShop_id());
        // The ten local digits "3415551234" are stored with "+54" in front, both in the order and
        // in the preferences.
        assertEquals("+543415551234", order.getCustomer().whatsapp);
        assertEquals("Perez", order.getCustomer().lastname);
        SharedPreferences saved = form.getSharedPreferences("customerPreferences", Context.MODE_PRIVATE);
        assertEquals("+543415551234", saved.getString("whatsapp", ""));
        assertEquals("30111222", saved.getString("document", ""));

        // a Brazilian number of area code 55 is still a local one
        ShopSession.getInstance().shop.getEcommerce().setStore_country("BR");
        form.whatsappEditText.setText("55991234567");
        form.continueButton.performClick();
        assertEquals("+5555991234567", ShopSession.getInstance().order.getCustomer().whatsapp);
        // A number written with the country code already in front is kept as entered, with no "+"
        // added.
        form.whatsappEditText.setText("5555991234567");
        form.continueButton.performClick();
        assertEquals("5555991234567", ShopSession.getInstance().order.getCustomer().whatsapp);
    }
}
