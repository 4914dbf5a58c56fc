/*
 * Shows one product's detail screen and adds the chosen variant to the shared session cart.
 * onCreate resolves the product from a serialized extra or by id in the session product list,
 * binds the basic view through bindProduct and requests the full detail from the backend with a
 * ProductsResponseCallback. bindProduct fills the variant spinner and the HTML description only
 * when detailsLoaded is true, and applyVariant sets selectedVariant, the price block and the
 * button state for one variant. addToCartIfAvailable checks the price and stock of selectedVariant
 * before addToCart runs the category, stock and cart-update steps.
 */
package com.dorbelio.improveshops.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.adapters.ImageSliderAdapter;
import app.adapters.VariantAdapter;
import app.listeners.AddToCartClickListener;
import app.listeners.AddToCartConfirmCallback;
import app.listeners.DialogDismissCallback;
import app.listeners.FavoriteToggleClickListener;
import app.listeners.ProductsResponseCallback;
import app.listeners.VariantSelectionListener;
import app.shop.session.AnalyticsTracker;
import app.shop.session.ShopSession;

import shared.util.AppHelper;

import com.improveshops.GrupoTwan.R;
import com.dorbelio.improveshops.models.CartItem;
import com.dorbelio.improveshops.models.Category;
import com.dorbelio.improveshops.models.Product;
import com.dorbelio.improveshops.models.ProductVariant;
import com.dorbelio.improveshops.receivers.CartAbandonmentReceiver;
import com.smarteist.autoimageslider.SliderView;

import ui.toast.styled.ToastHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;

import org.fabiomsr.moneytextview.MoneyTextView;

/**
 * Activity de detalle de producto.
 * Muestra imagenes, precio, descripcion HTML y un selector de variantes
 * (talles, colores, etc.).
 *
 * Recibe el producto por Intent (objeto serializado) o por ID.
 * Si recibe por ID, lo busca entre los productos de ShopSession.
 *
 * Funciones principales:
 * - Seleccion de variante (Spinner de variantes)
 * - Actualizacion del precio segun la variante (incluye descuentos)
 * - Validacion de stock antes de agregar al carrito
 * - Marca de producto favorito
 * - Slider de imagenes
 * - Pide el detalle del producto al backend
 *
 * Badges visuales:
 * - Nuevo si el producto fue creado hace 30 dias o menos
 * - Descuento % si tiene promotional_price
 *
 * Theming dinamico: aplica el tema guardado en SharedPreferences.
 */
public class ProductActivity extends BaseActivity {

    public SliderView photosSlider;
    public RelativeLayout markerNewLayout;
    public RelativeLayout markerDiscountLayout;
    public TextView markerDiscountText;
    public TextView nameText;
    public ImageView favImage;
    public MoneyTextView priceText;
    public MoneyTextView oldPriceText;
    public View priceSeparator;
    public Spinner variantSpinner;
    public Button addToCartButton;
    public WebView descriptionView;

    public Long productId;
    public Product product;
    /**
     * bindProduct branches on this flag: while false it hides the prices and skips the variants
     * and description. This class only reads it and never sets it.
     */
    public Boolean detailsLoaded = false;

    /**
     * Only applyVariant assigns this field. addToCart and addToCartIfAvailable read it, so they
     * need a variant to have been applied first.
     */
    public ProductVariant selectedVariant;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme comes from a stored hex color, with "004bff" as the default. It is turned into
        // a style name, for example "004bff" becomes "T_004bff", and looked up by name. setTheme
        // runs before setContentView so the inflated views pick up that style.
        SharedPreferences sharedPref = getSharedPreferences("ThemeColors", Context.MODE_PRIVATE);
        String colorHex = sharedPref.getString("color", "004bff");
        Color.parseColor("#" + colorHex);
        String theme_name = "T_" + colorHex;
        int theme_id = getResources().getIdentifier(theme_name, "style", getPackageName());
        setTheme(theme_id);

        setContentView(R.layout.activity_product);
        super.onCreate(savedInstanceState);
        super.lockDrawerWithBackArrow();

        photosSlider = findViewById(R.id.slider_view_photos);
        markerNewLayout = findViewById(R.id.relative_layout_marker_new);
        markerDiscountLayout = findViewById(R.id.relative_layout_marker_discount);
        markerDiscountText = findViewById(R.id.text_view_marker_discount);
        nameText = findViewById(R.id.text_view_name);
        favImage = findViewById(R.id.image_view_fav);
        priceText = findViewById(R.id.text_view_price);
        oldPriceText = findViewById(R.id.text_view_price_old);
        priceSeparator = findViewById(R.id.view_separator_price);
        variantSpinner = findViewById(R.id.variant_spinner);
        addToCartButton = findViewById(R.id.button_add_cart);
        addToCartButton.setOnClickListener(new AddToCartClickListener(this));
        descriptionView = findViewById(R.id.web_view_description);
        // Some settings are set twice and the later call wins. setSupportZoom(true) overrides the
        // earlier false, so pinch zoom works with built-in zoom while the on-screen zoom buttons
        // stay hidden.
        descriptionView.getSettings().setBuiltInZoomControls(true);
        descriptionView.getSettings().setDisplayZoomControls(false);
        descriptionView.getSettings().setSupportZoom(false);
        descriptionView.getSettings().setJavaScriptEnabled(true);
        descriptionView.getSettings().setBuiltInZoomControls(true);
        descriptionView.getSettings().setDomStorageEnabled(true);
        descriptionView.getSettings().setSupportZoom(true);
        descriptionView.setVerticalScrollBarEnabled(true);
        descriptionView.setHorizontalScrollBarEnabled(true);

        // A serialized "product" extra takes priority. Only when it is absent is the "id" extra
        // matched against ShopSession products. If no match is found, or the id is 0, product
        // stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            product = (Product) extras.getSerializable("product");
            if (product == null) {
                productId = extras.getLong("id");
                if (productId != null && productId != 0L) {
                    Product foundProduct = null;
                    for (Product item : ShopSession.getInstance().products) {
                        if (productId.equals(item.getId())) {
                            foundProduct = item;
                            break;
                        }
                    }
                    product = foundProduct;
                }
            }
        }

        // A null product at this point means neither extra resolved to a product. The else branch
        // then shows an error toast and finishes without binding anything.
        if (product != null) {
            AnalyticsTracker.getInstance().trackPopularProduct(product);

            String title = product.getName();
            toolbarTitle.setText(title);
            photosSlider.setSliderAdapter(new ImageSliderAdapter(product.getImages(), this));

            // This first bind runs before the backend detail arrives, so with detailsLoaded false
            // it shows the name, the favorite icon and the new badge with the prices hidden.
            bindProduct();

            // Pide el detalle del producto al backend
            AppHelper.api(this).getProduct(product.getId(), ShopSession.getInstance().shop.getEcommerce().getId()).enqueue(new ProductsResponseCallback(this));
        } else {
            ToastHelper.error(this, "El producto seleccionado no se encuentra disponible.", Toast.LENGTH_LONG, true).show();
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back and the cart action opens CartActivity. In every case the item is still
        // passed to the superclass.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.action_cart) {
            startActivity(new Intent(this, CartActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    public final void bindProduct() {
        nameText.setText(product.getName());
        // A spinner is shown only for two or more variants. With exactly one, the spinner is
        // hidden and that variant is applied directly. The code assumes the list holds at least
        // one variant.
        if (detailsLoaded) {
            if (product.getVariants().size() > 1) {
                VariantAdapter adapter = new VariantAdapter(this, R.layout.view_product_variant_item_dropdown, product.getVariants());
                variantSpinner.setAdapter(adapter);
                variantSpinner.setOnItemSelectedListener(new VariantSelectionListener(this, adapter));
            } else {
                variantSpinner.setVisibility(View.GONE);
                applyVariant(product.getVariants().get(0));
            }

            String description = product.getDescription();
            // Rewrites protocol-relative image sources that start with "//" to https. Only tags
            // written exactly as <img alt="" src="//..." are affected.
            description = description.replace("<img alt=\"\" src=\"//", "<img alt=\"\" src=\"https://");
            descriptionView.loadData(description, "text/html", "UTF-8");
        } else {
            priceText.setVisibility(View.INVISIBLE);
            oldPriceText.setVisibility(View.INVISIBLE);
        }

        // Icono de favorito
        if (AppHelper.isFavorite(product)) {
            favImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav));
        } else {
            favImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_no));
        }
        favImage.setOnClickListener(new FavoriteToggleClickListener(this));

        // Marca de producto nuevo (30 dias o menos)
        long diffDays = AppHelper.daysBetween(product.getCreated_at(), new Date());
        // For example, a product created 10 days ago shows the new badge, and one created 31 days
        // ago hides it.
        if (diffDays <= 30) {
            markerNewLayout.setVisibility(View.VISIBLE);
        } else {
            markerNewLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Chooses one of three price layouts. With a promotional price and a regular price, the promo
     * price is shown, the regular price appears as the old price and a discount badge is shown.
     * With only a promotional price, that price is shown alone. With no promotional price, the
     * regular price is shown if present. The stock then decides the button.
     */
    public final void applyVariant(ProductVariant variant) {
        this.selectedVariant = variant;

        if (variant.getPromotional_price() != null) {
            if (variant.getPrice() != null) {
                priceText.setVisibility(View.VISIBLE);
                oldPriceText.setVisibility(View.VISIBLE);
                priceSeparator.setVisibility(View.VISIBLE);
                priceText.setAmount(variant.getPromotional_price());
                oldPriceText.setAmount(variant.getPrice());
                if (variant.getPrice() != null) {
                    // The discount is the percentage off the regular price. For example, price 200
                    // and promo 150 give (200 - 150) / 200 * 100 = 25, shown as "25%". A value of
                    // 33.33 is shown as "33%".
                    Float discount = (variant.getPrice() - variant.getPromotional_price()) / variant.getPrice() * 100.0F;
                    markerDiscountText.setText(String.format("%.0f", discount) + "%");
                    markerDiscountLayout.setVisibility(View.VISIBLE);
                }
            } else {
                priceText.setVisibility(View.VISIBLE);
                priceText.setAmount(variant.getPromotional_price());
                oldPriceText.setVisibility(View.INVISIBLE);
                priceSeparator.setVisibility(View.INVISIBLE);
                markerDiscountLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            if (variant.getPrice() != null) {
                priceText.setVisibility(View.VISIBLE);
                priceText.setAmount(variant.getPrice());
            } else {
                priceText.setVisibility(View.INVISIBLE);
            }
            oldPriceText.setVisibility(View.INVISIBLE);
            priceSeparator.setVisibility(View.INVISIBLE);
            markerDiscountLayout.setVisibility(View.INVISIBLE);
        }

        // A null stock means stock is not tracked, so the button stays enabled. Zero or less
        // disables it and shows "SIN STOCK".
        if (variant.getStock() == null) {
            addToCartButton.setText("AGREGAR AL CARRITO");
            addToCartButton.setEnabled(true);
        } else if (variant.getStock() > 0) {
            addToCartButton.setText("AGREGAR AL CARRITO");
            addToCartButton.setEnabled(true);
        } else {
            addToCartButton.setText("SIN STOCK");
            addToCartButton.setEnabled(false);
        }
    }

    /**
     * Agrega el producto al carrito con la cantidad especificada.
     *
     * Logica:
     * 1. Si el modulo de restriccion de categorias esta activo y el carrito
     *    tiene productos, verifica que el producto comparta categoria con los
     *    del carrito (diferentes categorias no se pueden mezclar).
     *    - Si hay conflicto: ofrece vaciar el carrito o conservar sus productos.
     * 2. Verifica stock de la variante seleccionada:
     *    - Si quantity + in_cart > stock_disponible: muestra "Solo quedan N unidades".
     *    - Si no queda stock: muestra "No quedan mas unidades".
     * 3. Si hay stock disponible:
     *    - Producto nuevo en carrito: lo agrega y programa un recordatorio de
     *      carrito abandonado para dentro de 24 horas (si no esta ya programado).
     *    - Producto ya en carrito: actualiza la entrada existente con la
     *      cantidad total (evita duplicados).
     * 4. Navega al CartActivity.
     */
    public final void addToCart(Integer quantity) {
        // The category check runs only when option 4 is on and the cart already has items. The
        // nested loops stop at the first category id the product shares with the cart.
        if (AppHelper.isOptionEnabled(4L) && ShopSession.getInstance().cart.getCartItems().size() > 0) {
            boolean sameCategory = false;
            for (Category item : ShopSession.getInstance().cart.getUniqueCategories()) {
                for (Category productCategory : product.getCategories()) {
                    if (item.getId().equals(productCategory.getId())) {
                        sameCategory = true;
                        break;
                    }
                }
                if (sameCategory) {
                    break;
                }
            }

            // Si no comparte ninguna categoria con los productos del carrito
            if (!sameCategory && ShopSession.getInstance().cart.getUniqueCategories().size() > 0) {
                // The dialog has two choices. The first passes the requested quantity to
                // AddToCartConfirmCallback, and the second only dismisses the dialog. The return
                // below stops the add until one of them is chosen.
                PrettyDialog dialog = new PrettyDialog(this);
                dialog.setIcon(R.drawable.pdlg_icon_info);
                dialog.setIconTint(R.color.transparent_green);
                dialog.setTitle("¿Cambiar de categoria?");
                dialog.setMessage("Los productos agregados al carrito deben pertenecer a la misma categoria, el producto que deseas agregar pertenece a una categoria diferente a los que ya se encuentra en el carrito. ¿Que deseas hacer?");
                dialog.addButton("Vaciar el carrito y agregar este producto", R.color.pdlg_color_white, R.color.transparent_green,
                        new AddToCartConfirmCallback(this, quantity, dialog));
                dialog.addButton("Conservar los productos del carrito", R.color.pdlg_color_white, R.color.pdlg_color_gray,
                        new DialogDismissCallback(this, dialog));
                dialog.show();
                return;
            }
        }

        // This local variable shadows the product field with the same object, and the variant is
        // the one last applied.
        Product product = this.product;
        ProductVariant variant = selectedVariant;
        CartItem itemInCart = null;
        // An existing entry matches only when both the product id and the variant id match.
        // Another variant of the same product is therefore treated as a separate cart entry.
        for (int i = 0; i < ShopSession.getInstance().cart.getCartItems().size(); i++) {
            if (product.getId().equals(ShopSession.getInstance().cart.getCartItems().get(i).getProductId())
                    && variant.getId().equals(ShopSession.getInstance().cart.getCartItems().get(i).getProductVariantId())) {
                itemInCart = ShopSession.getInstance().cart.getCartItems().get(i);
                break;
            }
        }

        int cartQuantity = itemInCart != null ? itemInCart.getQuantity() : 0;
        int totalQuantity = cartQuantity + quantity;
        boolean stockAvailable = true;
        if (variant.getStock() != null) {
            // The stock is compared with the total the cart would hold. For example, stock 5, 3
            // already in the cart and 4 requested gives 5 < 7, so the toast says "Solo quedan 2
            // unidades". With stock 5 and 5 already in the cart, 5 - 5 = 0, so the toast says "No
            // quedan más unidades".
            if (variant.getStock() < quantity + cartQuantity) {
                stockAvailable = false;
                if (variant.getStock() != 0 && variant.getStock() - cartQuantity != 0) {
                    ToastHelper.warning(this, "Solo quedan " + (variant.getStock() - cartQuantity) + " unidades", Toast.LENGTH_LONG, true).show();
                } else {
                    ToastHelper.warning(this, "No quedan más unidades", Toast.LENGTH_LONG, true).show();
                }
            }
        }
        if (stockAvailable) {
            if (itemInCart == null) {
                AnalyticsTracker.getInstance().trackHotProduct(product);
                // For a new entry cartQuantity is 0, so totalQuantity equals the requested
                // quantity.
                CartItem cartItem = new CartItem(product, variant, totalQuantity);
                ShopSession.getInstance().cart.getCartItems().add(cartItem);
                AppHelper.prepare();
                AppHelper.saveCart(this);
                // Recordatorio de carrito abandonado
                Intent intent = new Intent(this, CartAbandonmentReceiver.class);
                // FLAG_NO_CREATE returns null when no matching broadcast PendingIntent exists. The
                // reminder is therefore scheduled only if one is not already pending, and later
                // additions do not push it back.
                boolean hasPendingIntent = PendingIntent.getBroadcast(this,
                        0, intent, PendingIntent.FLAG_NO_CREATE) != null;
                if (!hasPendingIntent) {
                    Calendar calendar = Calendar.getInstance();
                    // The reminder time is 24 hours from now, in wall-clock time.
                    calendar.add(Calendar.HOUR, 24);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(this,
                            0, intent, 0);
                    AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    // From Android O on, setExactAndAllowWhileIdle is used so the alarm can fire
                    // at that time even while the device is idle. Older versions use a plain set.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                    } else {
                        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                    }
                    Log.i("NotificationHelper", "Notificacion de carrito pendiente ACTIVADA -> 24hs");
                }
            } else {
                // An existing entry is set to the summed quantity instead of a second entry being
                // added.
                AppHelper.setCartItemQuantity(this, product, variant, totalQuantity);
            }

            // Runs when category restriction is on and the cart has no recorded categories yet. It
            // seeds the cart's categories from this product, so later adds are checked against
            // them.
            if (AppHelper.isOptionEnabled(4L) && ShopSession.getInstance().cart.getUniqueCategories().size() == 0) {
                List<Category> categories = AppHelper.uniqueCategories(product.getCategories());
                ShopSession.getInstance().cart.setUniqueCategories(categories);
            }

            // Finishing after opening the cart removes this screen from the back stack.
            startActivity(new Intent(this, CartActivity.class));
            finish();
        }
    }

    /**
     * Acts as a gate in front of addToCart. A variant with neither a promotional nor a regular
     * price is refused. A null stock or a positive stock passes, and zero or less shows "No hay
     * mas stock". It reads activity.selectedVariant, so applyVariant must have run first.
     */
    public static void addToCartIfAvailable(ProductActivity activity, Integer quantity) {
        if (activity.selectedVariant.getPromotional_price() == null && activity.selectedVariant.getPrice() == null) {
            ToastHelper.info(activity, "El producto seleccionado no tiene precio, no puede ser agregado al carrito.", Toast.LENGTH_LONG, true).show();
        } else if (activity.selectedVariant.getStock() == null) {
            activity.addToCart(quantity);
        } else if (activity.selectedVariant.getStock() > 0) {
            activity.addToCart(quantity);
        } else {
            ToastHelper.info(activity, "No hay mas stock", Toast.LENGTH_LONG, true).show();
        }
    }

}
