/*
 * Holds one variant of a product: SKU, regular and promotional price, stock, size and weight, an
 * image given both by id and as an object, and a list of values. All fields are public and every
 * accessor passes its value through, so no price, stock or size rule is enforced here.
 */
package com.dorbelio.improveshops.models;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ProductVariant implements Serializable{
    public Long id;
    public Long product_id;
    public String sku;
    public Float price;
    /**
     * price and promotional_price are separate fields and either may be null. Nothing here chooses
     * between them or checks that promotional_price is the lower one.
     */
    public Float promotional_price;
    /**
     * stock is a boxed Integer with no bounds, so negative numbers and null are both accepted.
     */
    public Integer stock;
    /**
     * image_id and image are set separately and no setter links them. getImage() may return null,
     * or an image whose id differs from image_id.
     */
    public Long image_id;
    public ProductImage image;
    /**
     * weight, width, height and depth are Floats whose unit this class does not fix. Any
     * conversion happens in the code that reads them.
     */
    public Float weight;
    public Float width;
    public Float height;
    public Float depth;
    public Long ecommerce_id;
    /**
     * The values list is stored by reference and may be null. Editing the list returned by
     * getValues() changes this variant.
     */
    public List<ProductVariantValue> values;
    public Date created_on;
    public Date updated_on;

    public Date getCreated_on() {
        return created_on;
    }

    public Float getDepth() {
        return depth;
    }

    public Long getEcommerce_id() {
        return ecommerce_id;
    }

    public Float getHeight() {
        return height;
    }

    public Long getId() {
        return id;
    }

    public ProductImage getImage() {
        return image;
    }

    public Long getImage_id() {
        return image_id;
    }

    public Float getPrice() {
        return price;
    }

    public Long getProduct_id() {
        return product_id;
    }

    public Float getPromotional_price() {
        return promotional_price;
    }

    public String getSku() {
        return sku;
    }

    public Integer getStock() {
        return stock;
    }

    public Date getUpdated_on() {
        return updated_on;
    }

    public List<ProductVariantValue> getValues() {
        return values;
    }

    public Float getWeight() {
        return weight;
    }

    public Float getWidth() {
        return width;
    }

    public void setCreated_on(Date created_on) {
        this.created_on = created_on;
    }

    public void setDepth(Float depth) {
        this.depth = depth;
    }

    public void setEcommerce_id(Long ecommerce_id) {
        this.ecommerce_id = ecommerce_id;
    }

    public void setHeight(Float height) {
        this.height = height;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(ProductImage image) {
        this.image = image;
    }

    public void setImage_id(Long image_id) {
        this.image_id = image_id;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setProduct_id(Long product_id) {
        this.product_id = product_id;
    }

    public void setPromotional_price(Float promotional_price) {
        this.promotional_price = promotional_price;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }

    public void setValues(List<ProductVariantValue> values) {
        this.values = values;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public void setWidth(Float width) {
        this.width = width;
    }
}
