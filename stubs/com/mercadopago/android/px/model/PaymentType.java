// Stand-in for the MercadoPago checkout (a payment service, not rebuilt here): a payment type.
package com.mercadopago.android.px.model;

public class PaymentType {

    public final String id;

    public PaymentType(String id) {
        this.id = id;
    }
}
