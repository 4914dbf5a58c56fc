/*
 * Gson target for the product listing: the server message plus the list of Product objects under
 * "data".
 */
package app.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorbelio.improveshops.models.Product;

import java.util.List;

public class ProductsResponse {
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public List<Product> data;
}
