package com.dorbelio.improveshops.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Propiedades de una categoría.
 */
public class Category implements Serializable {

    /**
     * Id de la categoria en la plataforma de comercio.
     */
    public Long ecommerce_id;
    /**
     * Id de la categoría.
     */
    public Long id;
    /**
     * Nombre del categoria.
     */
    public String name;
    /**
     * Descripcion de la categoria.
     */
    public String description;
    /**
     * Si tiene un parent_id, es porque es una sub-categoria. Aqui se obtiene el Id de su
     * categoria padre.
     */
    public Integer parent_id;
    /**
     * Id de todas las sub-categorias de la categoria padre.
     */
    public String subcategories_ids;
    /**
     * Sub-categorias de la categoria padre. Empiezan vacias.
     */
    public List<Category> subcategories = new ArrayList<Category>();
    /**
     * Si existen sub-categorias con productos.
     */
    public Boolean subcategoriesHasProducts;
    /**
     * Si tiene productos esa categoria o no.
     */
    public Boolean hasProducts = false;
    /**
     * Fecha y hora de creación de la categoria.
     */
    public Date created_on;
    /**
     * Fecha y hora de la ultima actualización de la categoria.
     */
    public Date updated_on;

    /**
     * Returns the same Date instance held here, so changing it changes this category.
     */
    public Date getCreated_on() {
        return created_on;
    }

    public String getDescription() {
        return description;
    }

    public Long getEcommerce_id() {
        return ecommerce_id;
    }

    public Boolean getHasProducts() {
        return hasProducts;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * parent_id is an Integer while id is a Long, so Integer.equals(Long) is always false. Their
     * numeric values have to be compared instead.
     */
    public Integer getParent_id() {
        return parent_id;
    }

    /**
     * Returns the live list, which starts empty. Added subcategories are serialized along with
     * this category.
     */
    public List<Category> getSubcategories() {
        return subcategories;
    }

    /**
     * Unlike hasProducts, which starts false, this is null until set.
     */
    public Boolean getSubcategoriesHasProducts() {
        return subcategoriesHasProducts;
    }

    /**
     * Holds all sub-category ids in a single String, not a list. Nothing here parses it or keeps
     * it in step with subcategories.
     */
    public String getSubcategories_ids() {
        return subcategories_ids;
    }

    public Date getUpdated_on() {
        return updated_on;
    }

    public void setCreated_on(Date created_on) {
        this.created_on = created_on;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEcommerce_id(Long ecommerce_id) {
        this.ecommerce_id = ecommerce_id;
    }

    public void setHasProducts(Boolean hasProducts) {
        this.hasProducts = hasProducts;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(Integer parent_id) {
        this.parent_id = parent_id;
    }

    /**
     * Accepts null, replacing the empty list the field starts with.
     */
    public void setSubcategories(List<Category> subcategories) {
        this.subcategories = subcategories;
    }

    public void setSubcategoriesHasProducts(Boolean subcategoriesHasProducts) {
        this.subcategoriesHasProducts = subcategoriesHasProducts;
    }

    public void setSubcategories_ids(String subcategories_ids) {
        this.subcategories_ids = subcategories_ids;
    }

    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }
}
