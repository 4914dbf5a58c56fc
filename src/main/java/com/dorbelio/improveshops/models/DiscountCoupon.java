package com.dorbelio.improveshops.models;

import java.util.Date;
import java.util.List;

/**
 * Cupon de descuento.
 */
public class DiscountCoupon {

    /**
     * ID del cupón.
     */
    public Long id;
    /**
     * ID del cupón en la plataforma de comercio.
     */
    public Long ecommerce_id;
    /**
     * ID externo del cupón.
     */
    public Long external_id;
    /**
     * Categorías en la que es valido el cupón.
     */
    public List<Category> categories;
    /**
     * Código del cupón.
     */
    public String code;
    /**
     * Si el cupón es válido.
     */
    public Boolean valid;
    /**
     * Si el cupón es externo.
     */
    public Boolean external;
    /**
     * Tipo del cupón.
     */
    public String type;
    /**
     * Limite de veces que se puede utilizar el cupón de descuento.
     */
    public Integer max_uses;
    /**
     * Cantidad de veces que se ha utilizado el cupón.
     */
    public Integer used;
    /**
     * Valor de descuento del cupón.
     */
    public Float value;
    /**
     * Compra minima para poder aplicar el cupón.
     */
    public Float min_price;
    /**
     * Fecha de inicio de validez del cupón.
     */
    public Date start_date;
    /**
     * Fecha de fin de validez del cupón.
     */
    public Date end_date;
    /**
     * Fecha y hora de creación del cupón.
     */
    public Date created_on;
    /**
     * Fecha y hora de la última actualización del cupón.
     */
    public Date updated_on;
    /**
     * Fecha y hora en que fué eliminado el cupón.
     */
    public Date deleted_at;

    /**
     * Null until set, since this field has no starting list, unlike Category.subcategories.
     */
    public List<Category> getCategories() {
        return categories;
    }

    public String getCode() {
        return code;
    }

    public Date getCreated_on() {
        return created_on;
    }

    public Date getDeleted_at() {
        return deleted_at;
    }

    public Long getEcommerce_id() {
        return ecommerce_id;
    }

    public Date getEnd_date() {
        return end_date;
    }

    public Boolean getExternal() {
        return external;
    }

    public Long getExternal_id() {
        return external_id;
    }

    public Long getId() {
        return id;
    }

    /**
     * max_uses and used are boxed Integers. == on them compares references and fails for values
     * outside the small cached range, so they need equals or intValue.
     */
    public Integer getMax_uses() {
        return max_uses;
    }

    /**
     * May be null, and unboxing a null min_price or value into float throws NullPointerException.
     */
    public Float getMin_price() {
        return min_price;
    }

    /**
     * start_date and end_date are returned as the same Date instances. Nothing here checks that
     * one precedes the other.
     */
    public Date getStart_date() {
        return start_date;
    }

    /**
     * A free String with no check against a fixed set of types.
     */
    public String getType() {
        return type;
    }

    public Date getUpdated_on() {
        return updated_on;
    }

    public Integer getUsed() {
        return used;
    }

    /**
     * Stored as received. Nothing here recomputes it from the dates, the uses or deleted_at.
     */
    public Boolean getValid() {
        return valid;
    }

    public Float getValue() {
        return value;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreated_on(Date created_on) {
        this.created_on = created_on;
    }

    public void setDeleted_at(Date deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setEcommerce_id(Long ecommerce_id) {
        this.ecommerce_id = ecommerce_id;
    }

    public void setEnd_date(Date end_date) {
        this.end_date = end_date;
    }

    public void setExternal(Boolean external) {
        this.external = external;
    }

    public void setExternal_id(Long external_id) {
        this.external_id = external_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMax_uses(Integer max_uses) {
        this.max_uses = max_uses;
    }

    public void setMin_price(Float min_price) {
        this.min_price = min_price;
    }

    public void setStart_date(Date start_date) {
        this.start_date = start_date;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }

    public void setUsed(Integer used) {
        this.used = used;
    }

    /**
     * Setters assign only and accept null.
     */
    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public void setValue(Float value) {
        this.value = value;
    }
}
