package com.dorbelio.improveshops.models;

/**
 * Ciudad para escoger de una tienda para el envio de un pedido.
 */
public class City {

    /**
     * Id de la ciudad en la tienda.
     */
    public Long id;
    /**
     * Nombre de la ciudad
     */
    public String name;
    /**
     * Etiqueta de la ciudad.
     */
    public String tag;
    /**
     * Id de la tienda a la que le pertenece la ciudad.
     */
    public Long shop_id;

    /**
     * Leaves all fields null.
     */
    public City() {
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public String getTag() {
        return tag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Gives only the name, so anything that shows a City as text shows its name. A null name
        // returns null.
        return name;
    }
}
