/*
 * Gson target for a single-product lookup: the message plus one Product under "data".
 */
package app.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorbelio.improveshops.models.Product;

public class ProductResponse {
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public Product data;
}
