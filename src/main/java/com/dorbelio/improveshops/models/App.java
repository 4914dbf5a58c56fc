package com.dorbelio.improveshops.models;

import java.util.Date;

/**
 * Configuración de la tienda para la versión propia de la app.
 */
public class App {

    /**
     * ID de la configuración de la App.
     */
    public Long id;
    /**
     * ID de la tienda para la cual esta hecha la App.
     */
    public Long shop_id;
    /**
     * Nombre asignado al App.
     */
    public String name;
    /**
     * Descripción del App.
     */
    public String description;
    /**
     * Color primario de la App.
     */
    public String color_primary;
    /**
     * Color del texto de la App.
     */
    public String color_text;
    /**
     * API Key asignada en OneSignal para esta App.
     */
    public String one_signal_api_key;
    /**
     * APP ID asignado en OneSignal para esta App.
     */
    public String one_signal_app_id;
    /**
     * Fecha y hora de creación de la configuración de esta App.
     */
    public Date created_on;
    /**
     * Fecha y hora de la última actualización de la configuración de esta App.
     */
    public Date updated_on;

    /**
     * Si las imagenes de la app se mostrarán recortadas o completas.
     */
    public Boolean images_fitcenter;

    /**
     * Colors are kept as the raw strings received. Nothing here checks their format or adds a '#'.
     */
    public String getColor_primary() {
        return color_primary;
    }

    public String getColor_text() {
        return color_text;
    }

    /**
     * Returns the same Date instance held here, so a caller that changes it changes this
     * configuration too. The same goes for getUpdated_on.
     */
    public Date getCreated_on() {
        return created_on;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Ids are boxed Long values, so == compares references rather than numbers.
     */
    public Long getId() {
        return id;
    }

    /**
     * May be null when not set, and unboxing it straight into a boolean then throws
     * NullPointerException.
     */
    public Boolean getImages_fitcenter() {
        return images_fitcenter;
    }

    public String getName() {
        return name;
    }

    public String getOne_signal_api_key() {
        return one_signal_api_key;
    }

    public String getOne_signal_app_id() {
        return one_signal_app_id;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public Date getUpdated_on() {
        return updated_on;
    }

    /**
     * Setters only assign, and none of them validates its argument.
     */
    public void setColor_primary(String color_primary) {
        this.color_primary = color_primary;
    }

    public void setColor_text(String color_text) {
        this.color_text = color_text;
    }

    public void setCreated_on(Date created_on) {
        this.created_on = created_on;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImages_fitcenter(Boolean images_fitcenter) {
        this.images_fitcenter = images_fitcenter;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOne_signal_api_key(String one_signal_api_key) {
        this.one_signal_api_key = one_signal_api_key;
    }

    public void setOne_signal_app_id(String one_signal_app_id) {
        this.one_signal_app_id = one_signal_app_id;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }
}
