// Stand-in for the MercadoPago checkout (a payment service, not rebuilt here): a card.
package com.mercadopago.android.px.model;

public class Card {

    public final String id;

    public Card(String id) {
        this.id = id;
    }
}
