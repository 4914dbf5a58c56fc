/*
 * Tap handler on the cart screen whose only effect is to hide the coupon panel through
 * CartActivity.hideCouponPanel.
 */
package app.listeners;

import android.view.View;

import com.dorbelio.improveshops.activities.CartActivity;

public class CartActionClickListener implements View.OnClickListener {

    public final CartActivity activity;

    public CartActionClickListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        CartActivity.hideCouponPanel(activity);

    }
}
