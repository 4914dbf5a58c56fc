/*
 * Gson TypeToken keeping ArrayList<Product>'s generic element type at runtime.
 */
package app.shop.types;

import com.google.gson.reflect.TypeToken;
import com.dorbelio.improveshops.models.Product;

import java.util.ArrayList;

public final class ProductListTypeToken extends TypeToken<ArrayList<Product>> {
}
