/*
 * Completes the coupon lookup started by ApplyCouponClickListener. A successful reply stores the
 * coupon on the cart activity and then asks CartActivity to apply it. An HTTP error and a
 * transport failure both show the same retry notice and leave discountCoupon unset, so the user
 * can try another code.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import com.dorbelio.improveshops.activities.CartActivity;

import app.api.response.DiscountCouponResponse;
import ui.toast.styled.ToastHelper;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class CouponResponseCallback implements Callback<DiscountCouponResponse> {

    public final ApplyCouponClickListener listener;

    public CouponResponseCallback(ApplyCouponClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<DiscountCouponResponse> call, Response<DiscountCouponResponse> response) {

        if(response.isSuccessful()){
            Log.i("CartActivity", "getCouponByCode success, message: " + response.body().message);

            // Assigned before applyCouponOnClick, which receives only the activity and so reads
            // the coupon from this field. Once set, it also makes ApplyCouponClickListener refuse
            // further codes.
            listener.activity.discountCoupon = response.body().data;
            CartActivity.applyCouponOnClick(listener.activity);

        } else {
            ToastHelper.info(listener.activity, "No pudimos obtener el cupón, intenta una vez mas.", Toast.LENGTH_LONG, true).show();

            Log.e("CartActivity", "getCouponByCode fail, message: " + response.message());
        }
    }

    @Override
    public void onFailure(Call<DiscountCouponResponse> call, Throwable throwable) {

        ToastHelper.info(listener.activity, "No pudimos obtener el cupón, intenta una vez mas.", Toast.LENGTH_LONG, true).show();

        Log.e("CartActivity", "getCouponByCode fail, error: " + throwable.getMessage());

    }
}
