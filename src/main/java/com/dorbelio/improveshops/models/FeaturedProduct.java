package com.dorbelio.improveshops.models;

import java.util.Date;

/**
 * Producto elegido como destacado
 */
public class FeaturedProduct {

    /**
     * Id del producto destacado.
     */
    public Long id;
    /**
     * Id de la tienda a la que pertenece el producto destacado.
     */
    public Long shop_id;
    /**
     * Id del producto
     */
    public Long product_id;
    /**
     * Número de la posición del producto dentro del listado.
     */
    public Integer position;
    /**
     * Producto completo
     */
    public Product product;
    /**
     * Fecha y hora de creación del producto destacado.
     */
    public Date created_on;
    /**
     * Fecha y hora de la ultima actualización del producto destacado.
     */
    public Date updated_on;

    /**
     * Returns the same Date instance held here, so a caller's changes reach this object.
     */
    public Date getCreated_on() {
        return created_on;
    }

    public Long getId() {
        return id;
    }

    /**
     * Position within the list. It may be null, and unboxing a null position throws
     * NullPointerException.
     */
    public Integer getPosition() {
        return position;
    }

    /**
     * Null until set, even when product_id is present.
     */
    public Product getProduct() {
        return product;
    }

    public Long getProduct_id() {
        return product_id;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Sets only the object, and product_id is not updated to match.
     */
    public void setProduct(Product product) {
        this.product = product;
    }

    public void setProduct_id(Long product_id) {
        this.product_id = product_id;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }
}
