package app.api.response;

import c.e.c.a.a_2;
import c.e.c.a.c_2;

import com.dorbelio.improveshops.models.Shop;

/**
 * The data key holds a single object read as a Shop.
 */
public class ShopResponse {
    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("data")
    public Shop data;
}
