/*
 * Gson target for a coupon lookup by code: the server's message plus the matching DiscountCoupon
 * under "data".
 */
package app.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorbelio.improveshops.models.DiscountCoupon;

public class DiscountCouponResponse {
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public DiscountCoupon data;
}
