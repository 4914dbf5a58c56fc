/*
 * Holds one line of an order: the product and variant, both by id and as nested objects, a
 * quantity and price, and separate copies of the name, variant text and image URL. Access is by
 * public fields or by plain getters and setters that store and return values unchanged, with no
 * checks.
 */
package com.dorbelio.improveshops.models;

import java.io.Serializable;
import java.util.Date;

public class OrderItem implements Serializable{
    public Long id;
    /**
     * order_id ties the item to an order only as a number. Order.order_items holds items as
     * objects, and nothing here checks that the two agree.
     */
    public Long order_id;
    public Long product_id;
    public Product product;
    public Long product_variant_id;
    public ProductVariant product_variant;
    /**
     * quantity and price are independent boxed values that may be null. The class computes no line
     * total, so a caller multiplying them must handle null first.
     */
    public Integer quantity;
    public Float price;
    public Long shop_id;
    /**
     * product_name, variant_description and image_url are stored in their own fields rather than
     * read through product or product_variant. Changing the nested product therefore leaves these
     * three values as they were.
     */
    public String product_name;
    public String variant_description;
    public String image_url;
    public Date created_on;
    public Date updated_on;

    public Date getCreated_on() {
        return created_on;
    }

    public Long getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public Long getOrder_id() {
        return order_id;
    }

    public Float getPrice() {
        return price;
    }

    public Product getProduct() {
        return product;
    }

    public Long getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public ProductVariant getProduct_variant() {
        return product_variant;
    }

    public Long getProduct_variant_id() {
        return product_variant_id;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public Date getUpdated_on() {
        return updated_on;
    }

    public String getVariant_description() {
        return variant_description;
    }

    public void setCreated_on(Date created_on) {
        this.created_on = created_on;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setOrder_id(Long order_id) {
        this.order_id = order_id;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setProduct_id(Long product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_variant(ProductVariant product_variant) {
        this.product_variant = product_variant;
    }

    public void setProduct_variant_id(Long product_variant_id) {
        this.product_variant_id = product_variant_id;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }

    public void setVariant_description(String variant_description) {
        this.variant_description = variant_description;
    }
}
