// Stand-in for the MercadoPago checkout (a payment service, not rebuilt here): a card token.
package com.mercadopago.android.px.model;

public class Token {

    private final String cardId;
    private final String esc;

    public Token(String cardId, String esc) {
        this.cardId = cardId;
        this.esc = esc;
    }

    public String getCardId() {
        return cardId;
    }

    public String getEsc() {
        return esc;
    }
}
