/*
 * Exercises the start screen's loading chain: shop, categories and products from the fake API, the
 * stop before the licence, the failure cases, and the path taken once startLicensed gets past the
 * licence. Past the licence, the screen saves the theme colour and push id, prunes featured
 * entries, loads saved favourites and the cart, and starts home plus any screen named in
 * notification extras. When the shop's city option is on, the screen waits for a city instead and
 * filters products, featured entries and the saved cart by it.
 */
package com.dorbelio.improveshops.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import app.ShopTest;
import app.shop.session.ShopSession;

import com.dorbelio.improveshops.models.FeaturedProduct;
import com.dorbelio.improveshops.models.Product;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends ShopTest {

    @Test
    public void loadsTheShopAndStopsAtTheLicence() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without the licence the screen shows the unavailable text and stays open, so the wait
        // ends on that text rather than on finishing.
        runUntil(() -> splash.unavailableText.getVisibility() == View.VISIBLE);

        ShopSession session = ShopSession.getInstance();
        assertEquals(Long.valueOf(401L), session.shop.getId());
        assertEquals(4, session.categories.size());
        assertEquals(2, session.categories.get(0).getSubcategories().size());
        assertEquals(7, session.popularCategories.size());
        assertEquals(5, session.products.size());
        // By this point the session holds the data of the whole chain and the loader is hidden.
        assertEquals(View.GONE, splash.loader.getVisibility());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void failuresStopTheChain() {
        JsonObject shop = server.data.getAsJsonArray("shops").get(0).getAsJsonObject();
        // The stored shop's id is changed to 402, so fetching the shop fails. The chain then stops
        // with only a log line, the loader still showing and no toast.
        shop.addProperty("id", 402);
        SplashActivity rejected = Robolectric.buildActivity(SplashActivity.class).setup().get();
        runUntil(() -> !ShadowLog.getLogsForTag("SplashActivity").isEmpty());
        // The id is restored as soon as the failure is logged, so later lookups find the shop
        // again.
        shop.addProperty("id", 401);
        assertTrue(ShadowLog.getLogsForTag("SplashActivity").get(0).msg.startsWith("getShop fail"));
        assertEquals(View.VISIBLE, rejected.loader.getVisibility());
        assertEquals(null, ShadowToast.getLatestToast());

        server.stop();
        // A stopped server causes a connection error that, unlike the rejected shop, is shown to
        // the user.
        server = null;
        Robolectric.buildActivity(SplashActivity.class).setup();
        runUntil(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("No pudimos conectarnos al servidor"));
    }

    @Test
    public void behindTheLicenceOpensHomeWithTheShopTheme() {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("favoriteProducts", "[{\"id\":2,\"name\":\"Jean Clasico\"}]").commit();
        SplashActivity splash = startLicensed(null).get();

        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // #1565c0 snapped to multiples of 15, and the style of that name exists
        String color = app.getSharedPreferences("ThemeColors", Context.MODE_PRIVATE).getString("color", "");
        // Each channel is rounded down: 0x15 = 21 becomes 15 (0f), 0x65 = 101 becomes 90 (5a) and
        // 0xc0 = 192 becomes 180 (b4). The theme's style name is T_ followed by that value.
        assertEquals("0f5ab4", color);
        assertNotEquals(0, app.getResources().getIdentifier("T_" + color, "style", app.getPackageName()));
        // The push app id is saved from the shop data.
        assertEquals("push-app-401", app.getSharedPreferences("notification", Context.MODE_PRIVATE).getString("one_signal_app_id", ""));
        // the featured entries whose product or category is gone are dropped
        assertEquals(2, ShopSession.getInstance().shop.getFeatured_products().size());
        assertEquals(2, ShopSession.getInstance().shop.getFeatured_categories().size());
        assertEquals(Long.valueOf(2L), ShopSession.getInstance().favoriteProducts.get(0).getId());
        assertEquals(0, ShopSession.getInstance().cart.getCartItems().size());
    }

    @Test
    public void notificationExtrasOpenTheProductOrCategoryOnTopOfHome() {
        // the product id wins over the category id; the latest started screen comes first
        SplashActivity product = startLicensed(new Intent().putExtra("product_id", 3L).putExtra("category_id", 20L)).get();
        Intent top = shadowOf(product).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(3L, top.getLongExtra("id", 0));
        // Home is started as well, below the product page.
        assertEquals(MainActivity.class.getName(), shadowOf(product).getNextStartedActivity().getComponent().getClassName());

        SplashActivity category = startLicensed(new Intent().putExtra("category_id", 20L)).get();
        // With only the category id given, the category screen is started.
        assertEquals(CategoryActivity.class.getName(), shadowOf(category).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCityPickerFiltersProductsByTagAndTheSavedCart() {
        // a cart saved by an earlier run: Cordoba keeps product 3 and drops product 2
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("cart",
                "{\"cartItems\":[{\"productId\":3,\"productVariantId\":301,\"productVariant\":{\"id\":301,\"price\":8000.0},\"Quantity\":2},"
                + "{\"productId\":2,\"productVariantId\":201,\"productVariant\":{\"id\":201,\"price\":4000.0},\"Quantity\":1}]}").commit();
        // the shop's city option (1) is on
        JsonObject cityOption = server.data.getAsJsonArray("shops").get(0).getAsJsonObject().getAsJsonArray("customizations").get(0).getAsJsonObject();
        // The option is switched back off in finally, so the shared served data is restored even
        // if the start throws.
        cityOption.addProperty("enable", true);
        SplashActivity splash;
        try {
            splash = startLicensed(null).get();
        } finally {
            cityOption.addProperty("enable", false);
        }
        assertEquals(View.VISIBLE, splash.citySpinner.getVisibility());
        // The picker shows three entries, and the screen waits for a choice.
        assertEquals(3, splash.citySpinner.getAdapter().getCount());
        assertFalse(splash.isFinishing());

        splash.citySpinner.setSelection(2);
        // Choosing the entry at index 2 finishes the screen once the products are filtered.
        runUntil(splash::isFinishing);
        List<Long> products = new ArrayList<>();
        for (Product product : ShopSession.getInstance().products) {
            products.add(product.getId());
        }
        assertEquals(List.of(1L, 3L, 4L), products);
        List<Long> featured = new ArrayList<>();
        for (FeaturedProduct product : ShopSession.getInstance().shop.getFeatured_products()) {
            featured.add(product.getProduct().getId());
        }
        assertEquals(List.of(4L), featured);
        assertEquals(1, ShopSession.getInstance().cart.getCartItems().size());
        assertEquals(Long.valueOf(3L), ShopSession.getInstance().cart.getCartItems().get(0).getProductId());
        // Only product 3 survives, two units at 8000 each: 16000.
        assertEquals(16000f, ShopSession.getInstance().cart.getTotal(), 0f);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
