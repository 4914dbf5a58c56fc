package com.dorbelio.improveshops.models;

/**
 * Datos utilizados para enviar un correo electrónico a la tienda.
 */
public class ContactEmail {

    /**
     * Id de la tienda a contactar.
     */
    public Long shop_id;
    /**
     * Correo electrónico de la persona que quiere contactar con la tienda.
     */
    public String email;
    /**
     * Mensaje de contacto para la tienda.
     */
    public String message;

    /**
     * Leaves all fields null.
     */
    public ContactEmail() {
    }

    public String getEmail() {
        return email;
    }

    public String getMessage() {
        return message;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    /**
     * Stores the values as given. Nothing here checks that shop_id is set or that email looks like
     * an address.
     */
    public ContactEmail(Long shop_id, String email, String message) {
        this.shop_id = shop_id;
        this.email = email;
        this.message = message;
    }
}
