/*
 * Holds one shop's cash payment setting: an enable flag together with an id, shop_id and
 * timestamps, all read and written as plain values.
 */
package com.dorbelio.improveshops.models;

import java.io.Serializable;
import java.util.Date;

public class PaymentCash implements Serializable{
    public Long id;
    public Long shop_id;
    /**
     * enable is a boxed Boolean, so besides true and false it can be null, and unboxing a null
     * value throws NullPointerException.
     */
    public Boolean enable;
    public Date created_on;
    public Date updated_on;

    public Date getCreated_on() {
        return created_on;
    }

    public Boolean getEnable() {
        return enable;
    }

    public Long getId() {
        return id;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public Date getUpdated_on() {
        return updated_on;
    }

    public void setCreated_on(Date created_on) {
        this.created_on = created_on;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }
}
