/*
 * Holds one shop's settings for this payment option: an enable flag and two extra charges, a fixed
 * amount and a percentage, each with its own on/off flag. The class only stores these values and
 * never applies a charge. Getters and setters pass values through unchanged.
 */
package com.dorbelio.improveshops.models;

import java.io.Serializable;
import java.util.Date;

public class PaymentMercadoPago implements Serializable{
    public Long id;
    public Long shop_id;
    public Boolean enable;
    /**
     * extra_commission, extra_commission_percentage and their two enable flags are four
     * independent fields. A value can be set while its flag is false or null, and both flags can
     * be true together. Code that uses them must decide which charge to apply, because nothing
     * here does.
     */
    public Float extra_commission;
    public Boolean extra_commission_enable;
    /**
     * The scale of this percentage is not fixed by the class. Whether 5 means five percent or
     * something else depends entirely on the code that reads it.
     */
    public Float extra_commission_percentage;
    public Boolean extra_commission_percentage_enable;
    public Date created_on;
    public Date updated_on;

    public Date getCreated_on() {
        return created_on;
    }

    public Boolean getEnable() {
        return enable;
    }

    public Float getExtra_commission() {
        return extra_commission;
    }

    public Boolean getExtra_commission_enable() {
        return extra_commission_enable;
    }

    public Float getExtra_commission_percentage() {
        return extra_commission_percentage;
    }

    public Boolean getExtra_commission_percentage_enable() {
        return extra_commission_percentage_enable;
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

    public void setExtra_commission(Float extra_commission) {
        this.extra_commission = extra_commission;
    }

    public void setExtra_commission_enable(Boolean extra_commission_enable) {
        this.extra_commission_enable = extra_commission_enable;
    }

    public void setExtra_commission_percentage(Float extra_commission_percentage) {
        this.extra_commission_percentage = extra_commission_percentage;
    }

    public void setExtra_commission_percentage_enable(Boolean extra_commission_percentage_enable) {
        this.extra_commission_percentage_enable = extra_commission_percentage_enable;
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
