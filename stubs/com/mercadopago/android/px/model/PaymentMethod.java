// Stand-in for the MercadoPago checkout (a payment service, not rebuilt here): a payment method.
package com.mercadopago.android.px.model;

public class PaymentMethod {

    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
