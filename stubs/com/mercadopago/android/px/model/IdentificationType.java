// Stand-in for the MercadoPago checkout (a payment service, not rebuilt here): a identification type.
package com.mercadopago.android.px.model;

public class IdentificationType {

    public final String id;

    public IdentificationType(String id) {
        this.id = id;
    }
}
