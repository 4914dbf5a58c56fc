/*
 * Describes one slide: an image URL tied to a shop id, plus a category and a product, each of
 * which may be null. The category and the product are each kept both as an object and as an id.
 */
package com.dorbelio.improveshops.models;

import java.util.Date;

public class Slide {

    /**
     * Each object and its id are separate fields set by separate setters, so nothing keeps
     * category_id equal to the held category's id, and the same holds for product and product_id.
     */
    public Category category;
    public Long category_id;
    public Date created_on;
    public Long id;
    public String image_url;
    public Product product;
    public Long product_id;
    public Long shop_id;
    public Date updated_on;

    public Category getCategory() {
        return category;
    }

    public Long getCategory_id() {
        return category_id;
    }

    public Date getCreated_on() {
        return created_on;
    }

    public Long getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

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

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setCategory_id(Long category_id) {
        this.category_id = category_id;
    }

    public void setCreated_on(Date created_on) {
        this.created_on = created_on;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The image URL is stored as plain text with no format check.
     */
    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    /**
     * Replacing the product leaves product_id untouched, so both must be set when the linked
     * product changes.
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
