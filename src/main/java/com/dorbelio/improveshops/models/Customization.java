package com.dorbelio.improveshops.models;

/**
 * Opcion de la tienda: 1 filtro por ciudad, 2 pedir cantidad, 3 mapa de retiro, 4 carrito de una
 * sola categoria.
 */
public class Customization {

    public Long id;
    public Boolean enable;

    public Long getId() {
        return id;
    }

    public Boolean getEnable() {
        return enable;
    }
}
