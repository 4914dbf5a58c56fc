/*
 * Checks the product page against the detail served by the fake API: name, new and discount
 * badges, prices, description HTML, variants, photo zoom and favourites. It also checks that
 * price, badges and stock follow the chosen variant. The page is opened either with a product
 * object or with just an id, and tests wait on detailsLoaded before reading it.
 */
package com.dorbelio.improveshops.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ShopTest;
import app.shop.session.ShopSession;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.JsonObject;
import com.improveshops.GrupoTwan.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shared.util.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest extends ShopTest {

    static ProductActivity open(long id) {
        ProductActivity page = Robolectric.buildActivity(ProductActivity.class, new Intent().putExtra("id", id)).setup().get();
        // The wait ends once detailsLoaded turns true, and settle then lets the rest of the page
        // finish before any assertion.
        runUntil(() -> page.detailsLoaded);
        settle();
        return page;
    }

    @Test
    public void productPageShowsTheDetailFromTheApi() {
        startHome();
        JsonObject remera = server.data.getAsJsonArray("products").get(0).getAsJsonObject();
        // A creation date two days back makes the product count as new. The changed name shows
        // that the page reads the served detail rather than the product object it was given.
        remera.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(System.currentTimeMillis() - 2 * 86400000L)));
        remera.addProperty("name", "Remera Basica Nueva");
        ProductActivity page = Robolectric.buildActivity(ProductActivity.class,
                new Intent().putExtra("product", ShopSession.getInstance().products.get(0))).setup().get();
        runUntil(() -> page.detailsLoaded);
        settle();
        // The served name is restored once the page has loaded.
        remera.addProperty("name", "Remera Basica");

        assertEquals("Remera Basica Nueva", page.nameText.getText().toString());
        assertEquals(View.VISIBLE, page.markerNewLayout.getVisibility());
        assertEquals(View.INVISIBLE, page.markerDiscountLayout.getVisibility());
        assertEquals("$1,200.00", page.priceText.getText().toString());
        // Images in the description reach the web view with an absolute address on the test
        // server.
        assertTrue(shadowOf(page.descriptionView).getLastLoadData().data.contains("src=\"https://127.0.0.1:8401/images/d1.png\""));
        assertEquals(2, page.variantSpinner.getCount());
        page.variantSpinner.setSelection(1);
        settle();
        // Selecting the second row picks variant 102.
        assertEquals(Long.valueOf(102L), page.selectedVariant.getId());

        assertEquals(2, page.photosSlider.getAdapter().getCount());
        page.photosSlider.getChildAt(0).performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        PhotoView photo = zoom.findViewById(R.id.imageView);
        // Tapping a slide opens the zoom dialog, and the test waits until its image has loaded.
        runUntil(() -> photo.getDrawable() != null);

        page.favImage.performClick();
        // Each tap toggles the favourite flag.
        assertTrue(AppHelper.isFavorite(page.product));
        page.favImage.performClick();
        assertFalse(AppHelper.isFavorite(page.product));
    }

    @Test
    public void pricesBadgesAndStockFollowTheVariant() {
        startHome();
        ProductActivity jean = open(2);
        // The badge is the markdown from 4000 to 3000: 1000 / 4000 = 25%.
        assertEquals("25%", jean.markerDiscountText.getText().toString());
        assertEquals("$3,000.00", jean.priceText.getText().toString());
        assertEquals("$4,000.00", jean.oldPriceText.getText().toString());
        assertEquals(View.GONE, jean.variantSpinner.getVisibility());

        ProductActivity shoes = open(3);
        assertEquals("SIN STOCK", shoes.addToCartButton.getText().toString());
        // The first variant has no stock, and selecting the second one enables the button.
        assertFalse(shoes.addToCartButton.isEnabled());
        shoes.variantSpinner.setSelection(1);
        settle();
        assertEquals("AGREGAR AL CARRITO", shoes.addToCartButton.getText().toString());
        assertTrue(shoes.addToCartButton.isEnabled());
    }
}
