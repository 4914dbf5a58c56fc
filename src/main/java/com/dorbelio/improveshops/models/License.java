package com.dorbelio.improveshops.models;

import java.util.Date;

/**
 * Datos de la licencia de la tienda.
 */
public class License {

    /**
     * ID de la licencia de la tienda.
     */
    public Long id;
    /**
     * Id de la tienda a la que le pertenece la licencia.
     */
    public Long shop_id;
    /**
     * Id del plan que se tiene asignado a la tienda.
     */
    public Long plan_id;
    /**
     * Fecha inicio de vigencia de la licencia.
     */
    public Date validity_begin;
    /**
     * Fecha fin de vigencia de la licencia.
     */
    public Date validity_end;
    /**
     * Licencia habilitada.
     */
    public Boolean enable;
    /**
     * Fecha y hora de creación de la licencia.
     */
    public Date created_on;
    /**
     * Fecha y hora de la ultima actualización de la licencia.
     */
    public Date updated_on;

    public Date getCreated_on() {
        return created_on;
    }

    /**
     * Null until set, and unboxing a null enable into boolean throws NullPointerException.
     */
    public Boolean getEnable() {
        return enable;
    }

    public Long getId() {
        return id;
    }

    public Long getPlan_id() {
        return plan_id;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public Date getUpdated_on() {
        return updated_on;
    }

    /**
     * Nothing here checks that validity_begin precedes validity_end or that today falls between
     * them.
     */
    public Date getValidity_begin() {
        return validity_begin;
    }

    /**
     * Returns the same Date instance held here, so changing it changes the license.
     */
    public Date getValidity_end() {
        return validity_end;
    }

    public void setCreated_on(Date created_on) {
        this.created_on = created_on;
    }

    /**
     * Setters only assign. Enable and the validity dates are stored independently of each other.
     */
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPlan_id(Long plan_id) {
        this.plan_id = plan_id;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }

    public void setValidity_begin(Date validity_begin) {
        this.validity_begin = validity_begin;
    }

    public void setValidity_end(Date validity_end) {
        this.validity_end = validity_end;
    }
}
