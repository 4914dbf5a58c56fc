// Stand-in for the MercadoPago checkout's payment result (see CheckoutActivity).
package com.mercadopago.android.px.model;

import java.io.Serializable;

public class Payment implements Serializable {

    public final String preferenceId;

    public Payment(String preferenceId) {
        this.preferenceId = preferenceId;
    }
}
