// Stand-in for the MercadoPago checkout (a payment service, not rebuilt here): a card issuer.
package com.mercadopago.android.px.model;

public class Issuer {

    private final Long id;

    public Issuer(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
