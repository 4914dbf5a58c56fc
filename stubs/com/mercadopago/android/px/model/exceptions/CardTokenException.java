// Stand-in for the MercadoPago checkout (a payment service, not rebuilt here): an error of its card tokens.
package com.mercadopago.android.px.model.exceptions;

public class CardTokenException extends Exception {

    public CardTokenException(String message) {
        super(message);
    }
}
