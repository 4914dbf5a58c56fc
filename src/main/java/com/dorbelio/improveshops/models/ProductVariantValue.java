/*
 * Holds one attribute and value pair for a product variant as a plain data object. Every field is
 * public and also has a getter and setter that only read or assign it, so direct field access and
 * the accessors behave the same.
 */
package com.dorbelio.improveshops.models;

import java.io.Serializable;
import java.util.Date;

public class ProductVariantValue implements Serializable {
    public Long id;
    public Long ecommerce_id;
    /**
     * A bare Long id; nothing in this class checks it or loads the record it names.
     */
    public Long products_variants_id;
    public String value;
    public String attribute;
    public Date created_on;
    public Date updated_on;

    //Functions
    public String getAttribute() {
        return attribute;
    }

    public Date getCreated_on() {
        return created_on;
    }

    public Long getEcommerce_id() {
        return ecommerce_id;
    }

    public Long getId() {
        return id;
    }

    public Long getProducts_variants_id() {
        return products_variants_id;
    }

    public Date getUpdated_on() {
        return updated_on;
    }

    public String getValue() {
        return value;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    /**
     * Stores the caller's Date reference without copying it, so later changes to that Date also
     * show up here.
     */
    public void setCreated_on(Date created_on) {
        this.created_on = created_on;
    }

    public void setEcommerce_id(Long ecommerce_id) {
        this.ecommerce_id = ecommerce_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setProducts_variants_id(Long products_variants_id) {
        this.products_variants_id = products_variants_id;
    }

    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
