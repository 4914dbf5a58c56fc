/*
 * Holds one product image: its src text, a position number, the owning product_id, an external
 * ecommerce_id and timestamps, all passed through plain getters and setters.
 */
package com.dorbelio.improveshops.models;

import java.io.Serializable;
import java.util.Date;

public class ProductImage implements Serializable{
    public Long id;
    public Long product_id;
    /**
     * position is a boxed Integer with no range check and may be null. Nothing here sorts
     * Product.images by it, so the order of that list and the position values can differ.
     */
    public Integer position;
    public String src;
    public Long ecommerce_id;
    public Date created_on;
    public Date updated_on;

    public Date getCreated_on() {
        return created_on;
    }

    public Long getEcommerce_id() {
        return ecommerce_id;
    }

    public Long getId() {
        return id;
    }

    public Integer getPosition() {
        return position;
    }

    public Long getProduct_id() {
        return product_id;
    }

    public String getSrc() {
        return src;
    }

    public Date getUpdated_on() {
        return updated_on;
    }

    public void setCreated_on(Date created_on) {
        this.created_on = created_on;
    }

    public void setEcommerce_id(Long ecommerce_id) {
        this.ecommerce_id = ecommerce_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setProduct_id(Long product_id) {
        this.product_id = product_id;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }
}
