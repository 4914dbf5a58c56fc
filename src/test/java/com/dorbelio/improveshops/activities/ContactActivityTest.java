/*
 * Robolectric tests for the contact screen. open() starts home, builds ContactActivity and calls
 * settle() before returning it, and each test then checks one area: the branch map with its info
 * window, the email form posting to the test server, and the call and WhatsApp buttons. Toasts are
 * matched with contains() on the latest toast text.
 */
package com.dorbelio.improveshops.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ShopTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest extends ShopTest {

    /**
     * Shared setup: settle() runs after setup() so that each test begins from the same settled
     * screen.
     */
    static ContactActivity open() {
        startHome();
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        settle();
        return contact;
    }

    @Test
    public void mapShowsTheVisibleBranchesWithTheirInfoWindow() {
        // The map fragment's view is read as a ViewGroup; it holds two children before any click,
        // and child 1 is a TextView showing the branch name.
        ViewGroup map = (ViewGroup) open().mapFragment.getView();
        assertEquals(2, map.getChildCount());
        assertEquals("Sucursal Norte", ((TextView) map.getChildAt(1)).getText().toString());
        // Clicking the marker adds a third child at index 2, the info window, whose first two
        // TextViews are the title and the address.
        map.getChildAt(1).performClick();
        ViewGroup info = (ViewGroup) map.getChildAt(2);
        assertEquals("Sucursal Norte", ((TextView) info.getChildAt(0)).getText().toString());
        // The expected address has a space before the line break that separates it from the city.
        assertEquals("Alberdi 450 1 B \nSanta Fe", ((TextView) info.getChildAt(1)).getText().toString());
    }

    @Test
    public void emailFormChecksItsFieldsAndPostsTheMessage() {
        ContactActivity contact = open();
        // With both fields empty, the email check runs first, so the email error appears before
        // the message error.
        contact.sendEmailButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("El email no es valido"));
        contact.emailEditText.setText("ana@correo.example");
        contact.sendEmailButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Completá los campos email y mensaje"));
        // A failed check leaves the button enabled.
        assertTrue(contact.sendEmailButton.isEnabled());

        contact.contentEditText.setText("¿Tienen talle XL?");
        contact.sendEmailButton.performClick();
        // Waiting for the button to be enabled again marks the end of the send; the server fixture
        // then holds the posted message as the last entry of contactEmails, under "message".
        runUntil(() -> contact.sendEmailButton.isEnabled());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Ya recibimos tu mensaje"));
        assertEquals("¿Tienen talle XL?", server.contactEmails.get(server.contactEmails.size() - 1).get("message").getAsString());
    }

    @Test
    public void callAndWhatsapp() {
        ContactActivity contact = open();
        contact.callButton.performClick();
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer without placing the call; the tel: URI keeps the number as
        // stored, with its spaces and dash.
        assertEquals("tel:+54 341 400-0000", dial.getData().toString());

        contact.whatsappButton.performClick();
        // Without the com.whatsapp package installed, the click only shows a toast; once the
        // package is installed through the shadow package manager, the same click opens an
        // api.whatsapp.com URL built from a digits-only number.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Whatsapp no esta instalada en tu telefono"));
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(contact.getPackageManager()).installPackage(whatsapp);
        contact.whatsappButton.performClick();
        assertEquals("https://api.whatsapp.com/send?phone=+5493414000000", shadowOf(contact).getNextStartedActivity().getData().toString());
    }
}
