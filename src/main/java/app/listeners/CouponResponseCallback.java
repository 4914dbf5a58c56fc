package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.dorbelio.improveshops.activities.CartActivity;

import app.api.response.DiscountCouponResponse;
import d.a.a.e_2;
import j.E;
import j.b_2;
import j.d_2;

/**
 * Handles the coupon lookup sent by ApplyCouponClickListener and writes the result into the cart
 * activity.
 */
public class CouponResponseCallback implements d_2<DiscountCouponResponse> {

    public final ApplyCouponClickListener listener;

    public CouponResponseCallback(ApplyCouponClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<DiscountCouponResponse> call, E<DiscountCouponResponse> response) {

        if(response.a()){
            Log.i("CartActivity", "getCouponByCode success, message: " + response.b.a);

            // The coupon is stored before applyCouponOnClick runs, so that call works on the new
            // value. Once it is set, ApplyCouponClickListener sends no further lookups.
            listener.activity.discountCoupon = response.b.b;
            CartActivity.applyCouponOnClick(listener.activity);

        } else {
            e_2.b(listener.activity, "No pudimos obtener el cupón, intenta una vez mas.", Toast.LENGTH_LONG, true).show();

            Log.e("CartActivity", "getCouponByCode fail, message: " + response.a.d);
        }
    }

    /**
     * A transport failure shows the same text as a rejected response. discountCoupon stays null,
     * so the user can try again.
     */
    @Override
    public void a(b_2<DiscountCouponResponse> call, Throwable throwable) {

        e_2.b(listener.activity, "No pudimos obtener el cupón, intenta una vez mas.", Toast.LENGTH_LONG, true).show();

        Log.e("CartActivity", "getCouponByCode fail, error: " + throwable.getMessage());

    }
}
