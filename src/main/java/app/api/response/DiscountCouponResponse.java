package app.api.response;

import c.e.c.a.a_2;
import c.e.c.a.c_2;

import com.dorbelio.improveshops.models.DiscountCoupon;

/**
 * The data key holds a single object read as a DiscountCoupon.
 */
public class DiscountCouponResponse {
    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("data")
    public DiscountCoupon data;
}
