package com.dorbelio.improveshops.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.reminders.NotificationIds;
import app.listeners.CategoriesLoadCallback;
import app.listeners.CitySelectedListener;
import app.listeners.ShopLoadCallback;
import app.listeners.SplashProductsCallback;
import app.listeners.UngroupedCategoriesLoadCallback;
import app.shop.session.AnalyticsTracker;
import app.shop.session.ShopSession;
import app.shop.types.ProductListTypeToken;

import shared.util.AppHelper;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.ImproveShopsApplication;
import com.dorbelio.improveshops.models.City;
import com.dorbelio.improveshops.models.FeaturedCategory;
import com.dorbelio.improveshops.models.FeaturedProduct;
import com.dorbelio.improveshops.models.Product;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * Activity de splash screen / bootstrap.
 * Pide los datos del shop y, segun la respuesta, lanza MainActivity
 * o muestra el selector de ciudades.
 *
 * Si hay ciudades y el modulo de ciudades esta activo, muestra un dropdown
 * para filtrar productos por ubicacion.
 *
 * Animacion de carga con SpinKitView.
 * Mensaje de "no disponible" si la licencia del shop esta deshabilitada.
 *
 * Soporta navegacion directa (category_id o product_id en Intent extras).
 */
public class SplashActivity extends AppCompatActivity {

    public SpinKitView loader;
    public TextView unavailableText;
    public NiceSpinner citySpinner;

    public Long categoryId;
    public Long productId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        loader = findViewById(R.id.spin_kit);
        unavailableText = findViewById(R.id.text_view_not_available);

        citySpinner = findViewById(R.id.spinner_cities);
        citySpinner.setVisibility(View.INVISIBLE);

        Bundle extras = getIntent().getExtras();
        if(extras !=  null)
        {
            // getLong returns 0 for an absent key, so 0 means "not given". Both ids stay null only
            // when there are no extras at all.
            categoryId = extras.getLong("category_id");
            productId = extras.getLong("product_id");
        }

        Date time = new Date();
        AppHelper.api(this).getShop(NotificationIds.shopId).enqueue(new ShopLoadCallback(this, time));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Filtra los destacados sin producto o categoria, aplica el tema del shop,
    // verifica si hay que ir directamente a Main/Category/Product, resuelve el
    // flujo de ciudad y recupera los favoritos cacheados.
    public final void processFetchedData() {
        // Featured entries without a product or category are dropped here, so later code such as
        // applyCityFilter can dereference getProduct() without checks.
        ArrayList<FeaturedProduct> featuredProductsFiltered = new ArrayList<>();
        for (FeaturedProduct featured : ShopSession.getInstance().shop.getFeatured_products()) {
            if (featured.getProduct() != null) {
                featuredProductsFiltered.add(featured);
            }
        }
        ShopSession.getInstance().shop.setFeatured_products(featuredProductsFiltered);

        ArrayList<FeaturedCategory> featuredCategoriesFiltered = new ArrayList<>();
        for (FeaturedCategory featured : ShopSession.getInstance().shop.getFeatured_categories()) {
            if (featured.getCategory() != null) {
                featuredCategoriesFiltered.add(featured);
            }
        }
        ShopSession.getInstance().shop.setFeatured_categories(featuredCategoriesFiltered);

        // With the license disabled, the loader is replaced by the message and nothing is opened.
        if (!ShopSession.getInstance().shop.getLicense().getEnable()) {
            loader.setVisibility(View.GONE);
            unavailableText.setVisibility(View.VISIBLE);
        } else {
            setTheme(R.style.AppTheme);

            int originalColor = Color.parseColor(ShopSession.getInstance().shop.getApp().getColor_primary());
            int red = Color.red(originalColor);
            int green = Color.green(originalColor);
            int blue = Color.blue(originalColor);

            // Each channel is snapped to a multiple of 15. The integer division truncates before
            // Math.round, so values round down: 75 stays 75, 200 becomes 195, 255 stays 255.
            int factor = 15;
            red = (Math.round(red / factor) * factor);
            green = (Math.round(green / factor) * factor);
            blue = (Math.round(blue / factor) * factor);

            // toHexString of an opaque color yields 8 lowercase digits starting with "ff".
            // substring(2) drops the alpha, for example "ff004bff" becomes "004bff", which forms
            // the "T_" style name read by the other activities.
            String colorHex = Integer.toHexString(Color.rgb(red, green, blue)).substring(2);

            SharedPreferences sharedPref = getSharedPreferences("ThemeColors", MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPref.edit();
            edit.putString("color", colorHex);
            edit.apply();

            // Only a non-null id that differs from the stored one is stored. commit writes
            // synchronously before notification setup is restarted.
            if (!AppHelper.getNotificationAppId(this).equals(ShopSession.getInstance().shop.getApp().getOne_signal_app_id()) && ShopSession.getInstance().shop.getApp().getOne_signal_app_id() != null) {
                // Guardo el id de OneSignal en SharedPreferences
                String signal = ShopSession.getInstance().shop.getApp().getOne_signal_app_id();
                SharedPreferences preferences = this.getSharedPreferences("notification", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("one_signal_app_id", signal).commit();

                // Reinicio la configuracion de notificaciones
                ImproveShopsApplication application = (ImproveShopsApplication) getApplication();
                application.startNotificationSetup();
            }

            // App iniciada
            AnalyticsTracker.getInstance().init(getApplicationContext());
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            tracker.tracker.track("app_start");
            tracker.tracker.flush();
            AnalyticsTracker.getInstance().tracker.flush();

            // Si el shop tiene activo el modulo de filtrado por ciudad y al menos una ciudad
            if (AppHelper.isOptionEnabled(1L) && ShopSession.getInstance().shop.getCities().size() >= 1) {

                loader.setVisibility(View.GONE);
                citySpinner.setVisibility(View.VISIBLE);

                // A placeholder with only a name sits at position 0. The listener gets the same
                // list so that positions match the adapter.
                City selectCity = new City();
                selectCity.setName("SELECCIONE UNA CIUDAD");

                List<City> items = new ArrayList<>();
                items.add(selectCity);
                items.addAll(ShopSession.getInstance().shop.getCities());

                ArrayAdapter<City> adapter = new ArrayAdapter<>(this, R.layout.view_city_item_dropdown, items);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                citySpinner.setAdapter(adapter);
                citySpinner.setOnItemSelectedListener(new CitySelectedListener(this, items));
            } else {
                // MainActivity is started first so that a product or category screen opened next
                // sits on top of it. A product id takes precedence over a category id.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);

                // Si se recibio el ID de algun producto o categoria en los extras
                if (productId != null && productId > 0) {
                    Intent productIntent = new Intent(this, ProductActivity.class);
                    productIntent.putExtra("id", productId);
                    startActivity(productIntent);
                } else {
                    if (categoryId != null && categoryId > 0) {
                        Intent categoryIntent = new Intent(this, CategoryActivity.class);
                        categoryIntent.putExtra("id", categoryId);
                        startActivity(categoryIntent);
                    }
                }

                AppHelper.createCart();
                AppHelper.removeUnavailableItems();
                AppHelper.prepare();
                // finish does not end this method, so the favorites below are still restored.
                finish();
            }

            // Recupero los favoritos cacheados
            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            Gson gson = new Gson();
            // An absent key yields "", and Gson returns null for empty input, so the session then
            // gets an empty list.
            String json = mPrefs.getString("favoriteProducts", "");
            Type type = new ProductListTypeToken().getType();
            List<Product> parsed = gson.fromJson(json, type);
            if (parsed == null) {
                ShopSession.getInstance().setFavoriteProducts(new ArrayList<>());
            } else {
                ShopSession.getInstance().setFavoriteProducts(parsed);
            }

            // Actualizo el modelo en cache
            AppHelper.init(this);
        }
    }

    public final void fetchGroupedCategories() {
        Date time = new Date();
        AppHelper.api(this).getCategories(ShopSession.getInstance().shop.getEcommerce().getId(), true).enqueue(new CategoriesLoadCallback(this, time));
    }

    public final void fetchUngroupedCategories() {
        Date time = new Date();
        AppHelper.api(this).getCategories(ShopSession.getInstance().shop.getEcommerce().getId(), false).enqueue(new UngroupedCategoriesLoadCallback(this, time));
    }

    public final void fetchProducts() {
        // Se obtienen todos los productos para hacer el filtro de ciudades
        Date time = new Date();
        // All products are fetched so that applyCityFilter can narrow them by city.
        AppHelper.api(this).getProducts(ShopSession.getInstance().shop.getEcommerce().getId()).enqueue(new SplashProductsCallback(this, time));
    }

    /**
     * Keeps products whose tags, split on exactly ", ", contain the city tag. For example,
     * "Rosario, Cordoba" matches "Cordoba", but "Rosario,Cordoba" does not split. A product with
     * null tags throws. The session product list is replaced, not copied.
     */
    public final void applyCityFilter(City selected) {
        // Se filtran los productos por la ciudad seleccionada
        List<Product> filteredProducts = new ArrayList<>();
        for (Product product : ShopSession.getInstance().products) {
            List<String> tags = Arrays.asList(product.getTags().split(", "));
            if (tags.contains(selected.getTag())) {
                filteredProducts.add(product);
            }
        }
        ShopSession.getInstance().setProducts(filteredProducts);

        // Se filtran los productos destacados por la ciudad seleccionada
        ArrayList<FeaturedProduct> featured_products = new ArrayList<>();
        for (FeaturedProduct featured : ShopSession.getInstance().shop.getFeatured_products()) {
            // Relies on the earlier removal of featured entries with a null product.
            if (Arrays.asList(featured.getProduct().getTags().split(", ")).contains(selected.getTag())) {
                featured_products.add(featured);
            }
        }
        ShopSession.getInstance().shop.setFeatured_products(featured_products);

        AppHelper.createCart();
        AppHelper.removeUnavailableItems();
        AppHelper.prepare();

        // Actualizo el modelo en cache
        AppHelper.init(this);

        // Se lanza el activity home
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
