/*
 * Records three on/off flags (delivery, oca and pickup) for one shop id, each stored and returned
 * unchanged by its accessor.
 */
package com.dorbelio.improveshops.models;

import java.io.Serializable;

public class ShippingConfiguration implements Serializable {
    /**
     * These flags are boxed Booleans, so they stay null until set, and unboxing a null getter
     * result into a boolean throws NullPointerException.
     */
    public Boolean delivery;
    public Long id;
    public Boolean oca;
    public Boolean pickup;
    public Long shop_id;

    public Boolean getDelivery() {
        return delivery;
    }

    public Long getId() {
        return id;
    }

    public Boolean getOca() {
        return oca;
    }

    public Boolean getPickup() {
        return pickup;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public void setDelivery(Boolean delivery) {
        this.delivery = delivery;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOca(Boolean oca) {
        this.oca = oca;
    }

    public void setPickup(Boolean pickup) {
        this.pickup = pickup;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }
}
