/*
 * Selects payment method id 1 and works out the extra commission before submitting the order. The
 * commission is a percentage of the cart total, a fixed amount, or both added together. It is
 * written to both the session cart and the session order, AppHelper.prepare() runs, and then the
 * activity submits. When neither commission flag is on, both values are reset to 0, so no earlier
 * value carries over.
 */
package app.listeners;

import shared.util.AppHelper;
import android.view.View;

import app.shop.session.ShopSession;
import com.dorbelio.improveshops.activities.OrderPaymentActivity;

public class MercadoPagoClickListener implements View.OnClickListener {

    public final OrderPaymentActivity activity;

    public MercadoPagoClickListener(OrderPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShopSession.getInstance().order.setPayment_method_id(1L);
        if (ShopSession.getInstance().shop.getPayment_mercado_pago().getExtra_commission_enable() ||
            ShopSession.getInstance().shop.getPayment_mercado_pago().getExtra_commission_percentage_enable()) {
            Float extra_commission_cost = 0F;
            if (ShopSession.getInstance().shop.getPayment_mercado_pago().getExtra_commission_percentage_enable()) {
                // Es número y no porcentaje. Porcentaje 40 = 0.40
                Float percentage = (ShopSession.getInstance().cart.getTotal() / 100);
                extra_commission_cost = percentage * ShopSession.getInstance().shop.getPayment_mercado_pago().getExtra_commission_percentage();
            }
            if (ShopSession.getInstance().shop.getPayment_mercado_pago().getExtra_commission_enable()) {
                // The fixed commission is added on top, so with both flags on, 100 plus a fixed 15
                // yields 115.
                extra_commission_cost = extra_commission_cost + ShopSession.getInstance().shop.getPayment_mercado_pago().getExtra_commission();
            }
            switch (ShopSession.getInstance().shop.getEcommerce().getStore_country()) {
                case "AR":
                    break;
                case "BR":
                    break;
                case "CL":
                    // For CL and CO the cost is rounded to a whole number, so 115.6 becomes 116,
                    // while the other countries keep decimals.
                    extra_commission_cost = (float) Math.round(extra_commission_cost);
                    break;
                case "CO":
                    extra_commission_cost = (float) Math.round(extra_commission_cost);
                    break;
                case "MX":
                    break;
                default:
                    break;
            }
            ShopSession.getInstance().cart.setExtraCommissionCost(extra_commission_cost);
            ShopSession.getInstance().order.setExtra_commission_cost(extra_commission_cost);
            // prepare() runs after both values are set and before submitOrder, in both branches.
            AppHelper.prepare();
        } else {
            ShopSession.getInstance().cart.setExtraCommissionCost(0F);
            ShopSession.getInstance().order.setExtra_commission_cost(0F);
            AppHelper.prepare();
        }
        OrderPaymentActivity.submitOrder(activity);
    }

}
