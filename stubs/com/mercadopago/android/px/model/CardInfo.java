// Stand-in for the MercadoPago checkout (a payment service, not rebuilt here): what is known of the card a token stands for.
package com.mercadopago.android.px.model;

public class CardInfo {

    public final String cardId;

    public CardInfo(Token token) {
        cardId = token.getCardId();
    }
}
