/*
 * Asks the API for a discount coupon matching the code typed on the cart screen and the session
 * shop's ecommerce id, and leaves storing and applying it to CouponResponseCallback.
 */
package app.listeners;

import shared.util.AppHelper;
import android.view.View;
import android.widget.Toast;

import com.dorbelio.improveshops.activities.CartActivity;

import app.shop.session.ShopSession;
import ui.toast.styled.ToastHelper;

public class ApplyCouponClickListener implements View.OnClickListener {

    public final CartActivity activity;

    public ApplyCouponClickListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // CouponResponseCallback sets discountCoupon on success, so once a coupon is applied each
        // further tap only shows this notice and sends no request.
        if(activity.discountCoupon != null) {
            ToastHelper.info(activity, "Ya aplicaste un cupon a este carrito.", Toast.LENGTH_LONG, true).show();
        } else{

            AppHelper.api(activity)
                    .getDiscountCoupon(activity.couponEditText.getText().toString(), ShopSession.getInstance().shop.getEcommerce().getId())
                    .enqueue(new CouponResponseCallback(this));
        }
    }
}
