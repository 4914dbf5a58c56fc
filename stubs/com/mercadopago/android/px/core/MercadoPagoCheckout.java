// Stand-in for the MercadoPago checkout (a payment service, not rebuilt here): starts its
// CheckoutActivity for a result, as the real checkout does.
package com.mercadopago.android.px.core;

import android.app.Activity;
import android.content.Intent;

import com.mercadopago.android.px.internal.features.checkout.CheckoutActivity;

public class MercadoPagoCheckout {

    public static final int PAYMENT_RESULT_CODE = 7;
    public static final String EXTRA_PAYMENT_RESULT = "EXTRA_PAYMENT_RESULT";
    public static final String EXTRA_ERROR = "EXTRA_ERROR";

    private final String publicKey;
    private final String preferenceId;

    private MercadoPagoCheckout(String publicKey, String preferenceId) {
        this.publicKey = publicKey;
        this.preferenceId = preferenceId;
    }

    /**
     * Takes an Activity and sends no request; the real checkout takes any Context and loads the
     * preference from MercadoPago's servers.
     */
    public void startPayment(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CheckoutActivity.class);
        intent.putExtra(CheckoutActivity.EXTRA_PUBLIC_KEY, publicKey);
        intent.putExtra(CheckoutActivity.EXTRA_PREFERENCE_ID, preferenceId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static class Builder {
        private final String publicKey;
        private final String preferenceId;

        public Builder(String publicKey, String preferenceId) {
            this.publicKey = publicKey;
            this.preferenceId = preferenceId;
        }

        public MercadoPagoCheckout build() {
            return new MercadoPagoCheckout(publicKey, preferenceId);
        }
    }
}
