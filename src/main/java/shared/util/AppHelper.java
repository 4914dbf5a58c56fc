package shared.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.api.ApiClient;
import app.api.ApiService;
import app.shop.session.ShopSession;
import app.shop.types.CartTypeToken;

import com.dorbelio.improveshops.models.Cart;
import com.dorbelio.improveshops.models.CartItem;
import com.dorbelio.improveshops.models.Category;
import com.dorbelio.improveshops.models.Customization;
import com.dorbelio.improveshops.models.Product;
import com.dorbelio.improveshops.models.ProductVariant;
import com.dorbelio.improveshops.receivers.CartAbandonmentReceiver;
import com.google.gson.Gson;
import com.improveshops.GrupoTwan.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Helper de la app: acceso al API, opciones de la tienda, favoritos y carrito de la sesion.
 */
public class AppHelper {

    /**
     * The saved cart is taken back into the session once per process.
     */
    public static boolean initialized;

    /**
     * The base URL is the api_base_url setting. Callbacks arrive on the main thread, as on a
     * device.
     */
    public static ApiService api(Context context) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return ApiClient.getRetrofit(context.getString(R.string.api_base_url)).newBuilder()
                .callbackExecutor(mainThread::post).build().create(ApiService.class);
    }

    public static String getNotificationAppId(Context context) {
        return context.getSharedPreferences("notification", Context.MODE_PRIVATE).getString("one_signal_app_id", "");
    }

    /**
     * Shop options: 1 city filter, 2 quantity prompt, 3 map button on a pickup result, 4 cart of
     * a single category.
     */
    public static boolean isOptionEnabled(Long id) {
        List<Customization> customizations = ShopSession.getInstance().shop.getCustomizations();
        if (customizations != null) {
            for (Customization customization : customizations) {
                if (id.equals(customization.getId()) && Boolean.TRUE.equals(customization.getEnable())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The session's favoriteProducts list holds the favourites.
     */
    public static boolean isFavorite(Product product) {
        for (Product favorite : ShopSession.getInstance().favoriteProducts) {
            if (favorite.getId().equals(product.getId())) {
                return true;
            }
        }
        return false;
    }

    public static void addFavorite(Context context, Product product) {
        ShopSession.getInstance().favoriteProducts.add(product);
        saveFavorites(context);
    }

    public static void removeFavorite(Context context, Product product) {
        Iterator<Product> favorites = ShopSession.getInstance().favoriteProducts.iterator();
        while (favorites.hasNext()) {
            if (favorites.next().getId().equals(product.getId())) {
                favorites.remove();
            }
        }
        saveFavorites(context);
    }

    private static void saveFavorites(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("favoriteProducts", new Gson().toJson(ShopSession.getInstance().favoriteProducts)).apply();
    }

    /**
     * Whole days from one date to the other.
     */
    public static long daysBetween(Date from, Date to) {
        return TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }

    /**
     * The DecimalFormat pattern of the store country's prices: Chile and Colombia have no
     * decimals.
     */
    public static int priceFormat(String country) {
        return "CL".equals(country) || "CO".equals(country) ? R.string.price_format_no_decimals : R.string.price_format;
    }

    /**
     * Recomputes the session cart: each line counts at its price in the items total and its
     * promotional price, when it has one, gives the items discount. The total is the subtotal less
     * the coupon, plus shipping (unless free) and the payment commission.
     */
    public static void prepare() {
        Cart cart = ShopSession.getInstance().cart;
        float itemsTotal = 0f;
        float itemsDiscount = 0f;
        for (CartItem item : cart.getCartItems()) {
            ProductVariant variant = item.getProductVariant();
            Float price = variant.getPrice() != null ? variant.getPrice() : variant.getPromotional_price();
            if (price != null) {
                itemsTotal += price * item.getQuantity();
                if (variant.getPromotional_price() != null) {
                    itemsDiscount += (price - variant.getPromotional_price()) * item.getQuantity();
                }
            }
        }
        cart.setItemsTotal(itemsTotal);
        cart.setItemsDiscount(itemsDiscount);
        cart.setSubTotal(itemsTotal - itemsDiscount);
        float shipping = Boolean.TRUE.equals(cart.getFreeShipping()) ? 0f : cart.getShippingCost();
        cart.setTotal(cart.getSubTotal() - cart.getCouponDiscount() + shipping + cart.getExtraCommissionCost());
    }

    public static void saveCart(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("cart", new Gson().toJson(ShopSession.getInstance().cart)).apply();
    }

    public static void setCartItemQuantity(Context context, Product product, ProductVariant variant, Integer quantity) {
        for (CartItem item : ShopSession.getInstance().cart.getCartItems()) {
            if (item.getProductId().equals(product.getId()) && item.getProductVariantId().equals(variant.getId())) {
                item.setQuantity(quantity);
            }
        }
        prepare();
        saveCart(context);
    }

    /**
     * The categories a first product gives a single-category cart, each once.
     */
    public static List<Category> uniqueCategories(List<Category> categories) {
        List<Category> unique = new ArrayList<>();
        for (Category category : categories) {
            boolean seen = false;
            for (Category kept : unique) {
                seen = seen || kept.getId().equals(category.getId());
            }
            if (!seen) {
                unique.add(category);
            }
        }
        return unique;
    }

    public static void emptyCart(Context context) {
        ShopSession.getInstance().cart = new Cart();
        prepare();
        saveCart(context);
    }

    /**
     * The cart has been bought: it is emptied and its reminder is no longer due.
     */
    public static void onOrderConfirmed(Context context) {
        emptyCart(context);
        PendingIntent reminder = PendingIntent.getBroadcast(context, 0,
                new Intent(context, CartAbandonmentReceiver.class), PendingIntent.FLAG_NO_CREATE);
        if (reminder != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(reminder);
            reminder.cancel();
        }
    }

    public static void createCart() {
        if (ShopSession.getInstance().cart == null) {
            ShopSession.getInstance().cart = new Cart();
        }
    }

    /**
     * Drops the cart lines whose product and variant the session no longer offers, for example
     * after the city filter.
     */
    public static void removeUnavailableItems() {
        Iterator<CartItem> items = ShopSession.getInstance().cart.getCartItems().iterator();
        while (items.hasNext()) {
            CartItem item = items.next();
            boolean available = false;
            for (Product product : ShopSession.getInstance().products) {
                for (ProductVariant variant : product.getVariants()) {
                    available = available || (product.getId().equals(item.getProductId()) && variant.getId().equals(item.getProductVariantId()));
                }
            }
            if (!available) {
                items.remove();
            }
        }
    }

    /**
     * Updates the cached model: the first time in a process, the cart saved by an earlier run
     * fills an empty session cart, made here if none is yet, with its lines that are still offered.
     */
    public static void init(Context context) {
        if (!initialized) {
            initialized = true;
            createCart();
            Cart saved = new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(context).getString("cart", ""),
                    new CartTypeToken().getType());
            if (saved != null && ShopSession.getInstance().cart.getCartItems().isEmpty()) {
                ShopSession.getInstance().cart.getCartItems().addAll(saved.getCartItems());
                ShopSession.getInstance().cart.setUniqueCategories(saved.getUniqueCategories());
                removeUnavailableItems();
                prepare();
            }
        }
    }
}
