/*
 * Gson target for the shop lookup by id: the message plus the Shop under "data".
 */
package app.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorbelio.improveshops.models.Shop;

public class ShopResponse {
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public Shop data;
}
