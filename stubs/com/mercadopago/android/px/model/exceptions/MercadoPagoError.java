// Stand-in for the MercadoPago checkout's error (see CheckoutActivity).
package com.mercadopago.android.px.model.exceptions;

import java.io.Serializable;

public class MercadoPagoError implements Serializable {

    public final String message;
    public final boolean recoverable;

    public MercadoPagoError(String message, boolean recoverable) {
        this.message = message;
        this.recoverable = recoverable;
    }

    @Override
    public String toString() {
        return message;
    }
}
