// Stand-in for the MercadoPago checkout screen (a payment service, not rebuilt here): it answers
// unpaid (RESULT_CANCELED). Only a test may call answerPaid, to get the paid result instead.
package com.mercadopago.android.px.internal.features.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mercadopago.android.px.core.MercadoPagoCheckout;
import com.mercadopago.android.px.model.Payment;

public class CheckoutActivity extends Activity {

    public static final String EXTRA_PUBLIC_KEY = "publicKey";
    public static final String EXTRA_PREFERENCE_ID = "preferenceId";

    private static boolean paid;

    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (paid) {
            Payment payment = new Payment(getIntent().getStringExtra(EXTRA_PREFERENCE_ID));
            setResult(MercadoPagoCheckout.PAYMENT_RESULT_CODE,
                    new Intent().putExtra(MercadoPagoCheckout.EXTRA_PAYMENT_RESULT, payment));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
