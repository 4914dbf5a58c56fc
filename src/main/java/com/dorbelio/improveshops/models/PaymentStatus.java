package com.dorbelio.improveshops.models;

import java.io.Serializable;

/**
 * Estado del pago del pedido.
 */
public class PaymentStatus implements Serializable {

    public String name;

    public String getName() {
        return name;
    }
}
