/*
 * Gson TypeToken capturing the Cart type for JSON deserialization.
 */
package app.shop.types;

import com.google.gson.reflect.TypeToken;
import com.dorbelio.improveshops.models.Cart;

public final class CartTypeToken extends TypeToken<Cart> {
}
