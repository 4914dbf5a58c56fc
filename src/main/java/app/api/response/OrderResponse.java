/*
 * Gson target for the order endpoints: a message plus the created, updated or fetched Order under
 * "data".
 */
package app.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorbelio.improveshops.models.Order;

public class OrderResponse {
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public Order data;
}
