package com.dorbelio.improveshops.models;

import java.io.Serializable;

/**
 * Forma de pago del pedido: 1 MercadoPago, 2 efectivo.
 */
public class PaymentMethod implements Serializable {

    public Long id;
    public String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
