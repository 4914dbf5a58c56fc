package com.dorbelio.improveshops.models;

import java.io.Serializable;

/**
 * Forma de entrega del pedido: 1 retiro, 2 envio propio, 3 OCA.
 */
public class ShippingMethod implements Serializable {

    public Long id;

    public Long getId() {
        return id;
    }
}
