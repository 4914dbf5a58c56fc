/*
 * Gathers what is known about one shop into a single object. It holds contact and social strings,
 * lists of cities, customizations, locations, slides and featured items, and single objects for
 * the app, license and ecommerce parts, two payment kinds and three shipping parts. Each field is
 * public and has a getter and setter that only return or assign it, so the accessors and direct
 * field access are interchangeable.
 */
package com.dorbelio.improveshops.models;

import java.util.Date;
import java.util.List;

public class Shop {
    public App app;
    /**
     * List fields start as null, not empty, until set, so a caller iterating getCities or another
     * list getter must check for null first.
     */
    public List<City> cities;
    public Date created_on;
    public List<Customization> customizations;
    public String description;
    public Ecommerce ecommerce;
    /**
     * Contact and social fields are free text; none is validated as an address, handle or number.
     */
    public String email;
    public String facebook;
    public List<FeaturedCategory> featured_categories;
    public List<FeaturedProduct> featured_products;
    /**
     * id and user_id are plain Longs, and id is never copied into the shop_id fields of the held
     * shipping objects, so those ids can disagree.
     */
    public Long id;
    public String instagram;
    public License license;
    public List<Location> locations;
    public PaymentCash payment_cash;
    /**
     * Payment and shipping parts are separate objects, each null until assigned.
     */
    public PaymentMercadoPago payment_mercado_pago;
    public String phone;
    public String pinterest;
    /**
     * The configuration flags and the delivery and oca objects are stored independently, and
     * nothing here keeps a flag in step with whether the matching object is set.
     */
    public ShippingConfiguration shipping_configuration;
    public ShippingDelivery shipping_delivery;
    public ShippingOca shipping_oca;
    public String site;
    public List<Slide> slides;
    public String twitter;
    public Date updated_on;
    public Long user_id;
    public String whatsapp;

    //Getters
    public App getApp() {
        return app;
    }
    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * shop's list.
     */
    public List<City> getCities() {
        return cities;
    }
    public Date getCreated_on() {
        return created_on;
    }
    public List<Customization> getCustomizations() {
        return customizations;
    }
    public String getDescription() {
        return description;
    }
    public Ecommerce getEcommerce() {
        return ecommerce;
    }
    public String getEmail() {
        return email;
    }
    public String getFacebook() {
        return facebook;
    }
    public List<FeaturedCategory> getFeatured_categories() {
        return featured_categories;
    }
    public List<FeaturedProduct> getFeatured_products() {
        return featured_products;
    }
    public Long getId() {
        return id;
    }
    public String getInstagram() {
        return instagram;
    }
    public License getLicense() {
        return license;
    }
    public List<Location> getLocations() {
        return locations;
    }
    public PaymentCash getPayment_cash() {
        return payment_cash;
    }
    public PaymentMercadoPago getPayment_mercado_pago() {
        return payment_mercado_pago;
    }
    public String getPhone() {
        return phone;
    }
    public String getPinterest() {
        return pinterest;
    }
    public ShippingConfiguration getShipping_configuration() {
        return shipping_configuration;
    }
    public ShippingDelivery getShipping_delivery() {
        return shipping_delivery;
    }
    public ShippingOca getShipping_oca() {
        return shipping_oca;
    }
    public String getSite() {
        return site;
    }
    public List<Slide> getSlides() {
        return slides;
    }
    public String getTwitter() {
        return twitter;
    }
    public Date getUpdated_on() {
        return updated_on;
    }
    public Long getUser_id() {
        return user_id;
    }
    public String getWhatsapp() {
        return whatsapp;
    }

    //Setters
    public void setApp(App app) {
        this.app = app;
    }
    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible through this shop.
     */
    public void setCities(List<City> cities) {
        this.cities = cities;
    }
    public void setCreated_on(Date created_on) {
        this.created_on = created_on;
    }
    public void setCustomizations(List<Customization> customizations) {
        this.customizations = customizations;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setEcommerce(Ecommerce ecommerce) {
        this.ecommerce = ecommerce;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }
    public void setFeatured_categories(List<FeaturedCategory> featured_categories) {
        this.featured_categories = featured_categories;
    }
    public void setFeatured_products(List<FeaturedProduct> featured_products) {
        this.featured_products = featured_products;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }
    public void setLicense(License license) {
        this.license = license;
    }
    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }
    public void setPayment_cash(PaymentCash payment_cash) {
        this.payment_cash = payment_cash;
    }
    public void setPayment_mercado_pago(PaymentMercadoPago payment_mercado_pago) {
        this.payment_mercado_pago = payment_mercado_pago;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public void setPinterest(String pinterest) {
        this.pinterest = pinterest;
    }
    /**
     * Replaces only the configuration reference; the delivery and oca objects already set are left
     * as they were.
     */
    public void setShipping_configuration(ShippingConfiguration shipping_configuration) {
        this.shipping_configuration = shipping_configuration;
    }
    public void setShipping_delivery(ShippingDelivery shipping_delivery) {
        this.shipping_delivery = shipping_delivery;
    }
    public void setShipping_oca(ShippingOca shipping_oca) {
        this.shipping_oca = shipping_oca;
    }
    public void setSite(String site) {
        this.site = site;
    }
    /**
     * Slides are held as given, and their shop_id values are not checked against this shop's id.
     */
    public void setSlides(List<Slide> slides) {
        this.slides = slides;
    }
    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }
    /**
     * Keeping updated_on current is up to the caller; no setter in the class refreshes it on
     * change.
     */
    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }
    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }
    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }
}
