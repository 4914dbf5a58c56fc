/*
 * Holds the commerce-platform configuration linked to one shop: store identity, business and
 * contact data, social links, logo, plan, access token and scope, currency, language and
 * timestamps. Every field is public, and each getter or setter only reads or writes its own field
 * with no checks or conversions, so any value may be null until it is set.
 */
package com.dorbelio.improveshops.models;

import java.util.Date;

/**
 * Configuración del comercio asociada a una tienda.
 */
public class Ecommerce {
    /**
     * Id del comercio.
     */
    public Long id;
    /**
     * Id de la tienda.
     */
    public Long shop_id;
    /**
     * Identificador del comercio en la plataforma de comercio.
     */
    public String store_id;
    /**
     * Nombre corto de la tienda.
     */
    public String store_name;
    /**
     * Tipo de la tienda.
     */
    public String store_type;
    /**
     * Nombre del negocio.
     */
    public String store_business_name;
    /**
     * Id del negocio.
     */
    public String store_business_id;
    /**
     * Dirección del negocio.
     */
    public String store_business_address;
    /**
     * Dominio de la tienda.
     */
    public String store_domain;
    /**
     * Dominio original de la tienda.
     */
    public String store_original_domain;
    /**
     * Teléfono del comercio.
     */
    public String store_phone;
    /**
     * País de la tienda.
     */
    public String store_country;
    /**
     * Dirección de la tienda.
     */
    public String store_address;
    /**
     * Correo de contacto de la tienda.
     */
    public String store_contact_email;
    /**
     * Correo del dueño de la tienda.
     */
    public String store_owner_email;

    /**
     * Descripción corta de la tienda.
     */
    public String store_description;
    /**
     * Cuentas de redes sociales de la tienda.
     */
    public String store_facebook;
    /**
     * Twitter, Instagram and Pinterest accounts fall under the social-network comment above
     * store_facebook; all four are free strings with no format imposed by this class.
     */
    public String store_twitter;
    public String store_instagram;
    public String store_pinterest;
    /**
     * Blog del comercio.
     */
    public String store_blog;
    /**
     * Logo de la tienda.
     */
    public String store_logo;
    /**
     * Nombre del plan de la tienda.
     */
    public String store_plan_name;
    /**
     * Token de acceso de la tienda.
     */
    public String store_access_token;
    /**
     * Alcance de acceso de la tienda.
     */
    public String store_scope;
    /**
     * Moneda de la tienda.
     */
    public String store_main_currency;
    /**
     * Cuenta de cliente de la tienda.
     * */
    public String store_customer_account;
    /**
     * Idioma principal de la tienda.
     * */
    public String store_main_language;
    /**
     * Fecha de creación del comercio.
     */
    public Date created_on;
    /**
     * Fecha de la ultima actualización del comercio.
     */
    public Date updated_on;

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * record's creation time.
     */
    public Date getCreated_on() {
        return created_on;
    }

    /**
     * Boxed Long that may be null; unboxing it into a primitive long would throw
     * NullPointerException.
     */
    public Long getId() {
        return id;
    }

    /**
     * Numeric link to the owning shop, separate from the String store_id used on the commerce
     * platform.
     */
    public Long getShop_id() {
        return shop_id;
    }

    /**
     * Hands back the token exactly as stored; nothing here trims, checks or hides it.
     */
    public String getStore_access_token() {
        return store_access_token;
    }

    public String getStore_address() {
        return store_address;
    }

    public String getStore_blog() {
        return store_blog;
    }

    public String getStore_business_address() {
        return store_business_address;
    }

    public String getStore_business_id() {
        return store_business_id;
    }

    public String getStore_business_name() {
        return store_business_name;
    }

    public String getStore_contact_email() {
        return store_contact_email;
    }

    public String getStore_country() {
        return store_country;
    }

    public String getStore_customer_account() {
        return store_customer_account;
    }

    public String getStore_description() {
        return store_description;
    }

    /**
     * store_domain and store_original_domain are independent fields, so setting one never updates
     * the other.
     */
    public String getStore_domain() {
        return store_domain;
    }

    public String getStore_facebook() {
        return store_facebook;
    }

    /**
     * Textual platform identifier, unrelated to the numeric id; compare it with equals, not ==.
     */
    public String getStore_id() {
        return store_id;
    }

    public String getStore_instagram() {
        return store_instagram;
    }

    /**
     * The logo is kept as a plain string; nothing here checks whether it is a path, a link or
     * encoded image data.
     */
    public String getStore_logo() {
        return store_logo;
    }

    /**
     * Currency and language come back as free text; no code format is enforced here.
     */
    public String getStore_main_currency() {
        return store_main_currency;
    }

    public String getStore_main_language() {
        return store_main_language;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_original_domain() {
        return store_original_domain;
    }

    public String getStore_owner_email() {
        return store_owner_email;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public String getStore_pinterest() {
        return store_pinterest;
    }

    public String getStore_plan_name() {
        return store_plan_name;
    }

    /**
     * Scope is held as one string; this class does not split or parse it.
     */
    public String getStore_scope() {
        return store_scope;
    }

    public String getStore_twitter() {
        return store_twitter;
    }

    public String getStore_type() {
        return store_type;
    }

    /**
     * Nothing in this class stamps the time when a field changes. The value reflects only what was
     * last passed to setUpdated_on or written directly to the public field.
     */
    public Date getUpdated_on() {
        return updated_on;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that object show through
     * getCreated_on.
     */
    public void setCreated_on(Date created_on) {
        this.created_on = created_on;
    }

    /**
     * Accepts null, which leaves the record without an id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    /**
     * Replaces the token unconditionally; passing null clears it.
     */
    public void setStore_access_token(String store_access_token) {
        this.store_access_token = store_access_token;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public void setStore_blog(String store_blog) {
        this.store_blog = store_blog;
    }

    public void setStore_business_address(String store_business_address) {
        this.store_business_address = store_business_address;
    }

    public void setStore_business_id(String store_business_id) {
        this.store_business_id = store_business_id;
    }

    public void setStore_business_name(String store_business_name) {
        this.store_business_name = store_business_name;
    }

    /**
     * Contact and owner emails are separate fields. This setter changes only the contact address
     * and does not check its format.
     */
    public void setStore_contact_email(String store_contact_email) {
        this.store_contact_email = store_contact_email;
    }

    public void setStore_country(String store_country) {
        this.store_country = store_country;
    }

    /**
     * Stores the customer-account value as given; its allowed values are not checked in this
     * class.
     */
    public void setStore_customer_account(String store_customer_account) {
        this.store_customer_account = store_customer_account;
    }

    public void setStore_description(String store_description) {
        this.store_description = store_description;
    }

    public void setStore_domain(String store_domain) {
        this.store_domain = store_domain;
    }

    public void setStore_facebook(String store_facebook) {
        this.store_facebook = store_facebook;
    }

    /**
     * Overwrites only store_id; the numeric id and shop_id keep their values.
     */
    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setStore_instagram(String store_instagram) {
        this.store_instagram = store_instagram;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }

    public void setStore_main_currency(String store_main_currency) {
        this.store_main_currency = store_main_currency;
    }

    public void setStore_main_language(String store_main_language) {
        this.store_main_language = store_main_language;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    /**
     * Sets the original domain alone; store_domain is left as it was.
     */
    public void setStore_original_domain(String store_original_domain) {
        this.store_original_domain = store_original_domain;
    }

    public void setStore_owner_email(String store_owner_email) {
        this.store_owner_email = store_owner_email;
    }

    /**
     * The phone is free text, so spaces, prefixes or symbols are kept exactly as passed.
     */
    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    public void setStore_pinterest(String store_pinterest) {
        this.store_pinterest = store_pinterest;
    }

    public void setStore_plan_name(String store_plan_name) {
        this.store_plan_name = store_plan_name;
    }

    public void setStore_scope(String store_scope) {
        this.store_scope = store_scope;
    }

    public void setStore_twitter(String store_twitter) {
        this.store_twitter = store_twitter;
    }

    public void setStore_type(String store_type) {
        this.store_type = store_type;
    }

    /**
     * The only method that changes updated_on, since the other setters leave it untouched; the
     * caller's Date reference is stored as is.
     */
    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }
}
