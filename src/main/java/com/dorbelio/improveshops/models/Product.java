/*
 * Holds one product with its name, description, tags, an external ecommerce_id and three nested
 * lists for images, variants and categories. Getters return lists and dates as stored and setters
 * keep the references passed in, so a list edited outside the product also changes the product.
 */
package com.dorbelio.improveshops.models;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Product implements Serializable{
    public Long id;
    public String name;
    public String description;
    public String tags;
    /**
     * ecommerce_id is an Integer here, while ProductImage and ProductVariant use Long for the
     * field of the same name. A value above Integer.MAX_VALUE (2147483647) fits those classes but
     * not this one.
     */
    public Integer ecommerce_id;
    /**
     * created_at/created_on and updated_at/updated_on are two independent pairs of dates. No code
     * here fills one from its twin, so either one may be null while the other is set.
     */
    public Date created_at;
    public Date created_on;
    public Date updated_at;
    public Date updated_on;
    /**
     * All three lists may be null, and nothing orders them. Replacing a list through its setter
     * drops the old reference without copying it.
     */
    public List<ProductImage> images;
    public List<ProductVariant> variants;
    public List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public Date getCreated_on() {
        return created_on;
    }

    public String getDescription() {
        return description;
    }

    public Integer getEcommerce_id() {
        return ecommerce_id;
    }

    public Long getId() {
        return id;
    }

    public List<ProductImage> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getTags() {
        return tags;
    }

    public Date getUpdated_at() {
        return updated_at;
    }

    public Date getUpdated_on() {
        return updated_on;
    }

    public List<ProductVariant> getVariants() {
        return variants;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public void setCreated_on(Date created_on) {
        this.created_on = created_on;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEcommerce_id(Integer ecommerce_id) {
        this.ecommerce_id = ecommerce_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImages(List<ProductImage> images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setUpdated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }

    public void setVariants(List<ProductVariant> variants) {
        this.variants = variants;
    }
}
