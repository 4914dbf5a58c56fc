/*
 * Holds the buyer's contact data in five public, mutable strings; being Serializable, an instance
 * can travel in an Intent extra.
 */
package com.dorbelio.improveshops.models;

import java.io.Serializable;

/**
 * Datos de contacto del comprador, enviados con el pedido.
 */
public class Customer implements Serializable {

    public String name;
    public String email;
    public String whatsapp;
    public String lastname;
    public String document;

    /**
     * Arguments run name, email, whatsapp, lastname, document; all are Strings, so swapped
     * arguments still compile.
     */
    public Customer(String name, String email, String whatsapp, String lastname, String document) {
        this.name = name;
        this.email = email;
        this.whatsapp = whatsapp;
        this.lastname = lastname;
        this.document = document;
    }
}
