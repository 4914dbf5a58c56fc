package com.dorbelio.improveshops.models;

import java.util.Date;

/**
 * Categoría elegida como destacada
 */
public class FeaturedCategory {

    /**
     * Id de la categoría destacada
     */
    public Long id;
    /**
     * Id de la tienda a la que pertenece la categoria destacada.
     */
    public Long shop_id;
    /**
     * Id de la categoría.
     */
    public Long category_id;
    /**
     * Número de la posición de la categoría.
     */
    public Integer position;
    /**
     * Color del fondo asignado a la categoría destacada.
     */
    public String background_color;
    /**
     * Color del texto asignado a la categoría destacada.
     */
    public String text_color;
    /**
     * Categoria completa
     */
    public Category category;
    /**
     * Fecha y hora de creación de la categoria destacada.
     */
    public Date created_on;
    /**
     * Fecha y hora de la ultima actualización de la categoria destacada.
     */
    public Date updated_on;

    /**
     * Colors are raw Strings. Nothing here checks their format or adds a '#'.
     */
    public String getBackground_color() {
        return background_color;
    }

    public Category getCategory() {
        return category;
    }

    public Long getCategory_id() {
        return category_id;
    }

    /**
     * Returns the same Date instance held here, and getUpdated_on does the same.
     */
    public Date getCreated_on() {
        return created_on;
    }

    public Long getId() {
        return id;
    }

    /**
     * May be null, and sorting by position after unboxing throws NullPointerException on a null
     * value.
     */
    public Integer getPosition() {
        return position;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public String getText_color() {
        return text_color;
    }

    public Date getUpdated_on() {
        return updated_on;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    /**
     * Sets only the object, and category_id is not updated to match. Category may also be null
     * while category_id is set.
     */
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

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }

    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }
}
