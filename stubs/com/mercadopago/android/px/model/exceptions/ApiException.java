// Stand-in for the MercadoPago checkout (a payment service, not rebuilt here): an error of its API.
package com.mercadopago.android.px.model.exceptions;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
