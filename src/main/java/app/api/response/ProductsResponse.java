package app.api.response;

import c.e.c.a.a_2;
import c.e.c.a.c_2;

import com.dorbelio.improveshops.models.Product;

import java.util.List;

/**
 * The data key holds a JSON array, read into a Product list.
 */
public class ProductsResponse {
    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("data")
    public List<Product> data;
}
