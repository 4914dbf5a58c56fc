package com.dorbelio.improveshops.models;

import java.io.Serializable;

/**
 * Estado del pedido; 7 es anulado.
 */
public class OrderStatus implements Serializable {

    public Long id;

    public Long getId() {
        return id;
    }
}
