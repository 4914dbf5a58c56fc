/*
 * Holds an order's delivery address as separate text parts, plus order and shop ids and
 * timestamps. Fields are public and the getters and setters pass values through untouched, so an
 * address may be partly null and no part is checked or formatted.
 */
package com.dorbelio.improveshops.models;

import java.io.Serializable;
import java.util.Date;

public class OrderShippingDelivery implements Serializable{
    public Long id;
    /**
     * order_id links back to the order only as a number. Order.orderShippingDelivery holds the
     * object, and setting one does not set the other.
     */
    public Long order_id;
    public Long shop_id;
    public String street;
    /**
     * number, floor, unit and postal_code are Strings, so values that contain letters or leading
     * zeros keep their exact text. Nothing here converts them to numbers.
     */
    public String number;
    public String floor;
    public String extra;
    public String city;
    public String postal_code;
    public String state;
    public String country;
    public String unit;
    public Date created_on;
    public Date updated_on;

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public Date getCreated_on() {
        return created_on;
    }

    public String getExtra() {
        return extra;
    }

    public String getFloor() {
        return floor;
    }

    public Long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public Long getOrder_id() {
        return order_id;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public String getUnit() {
        return unit;
    }

    public Date getUpdated_on() {
        return updated_on;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreated_on(Date created_on) {
        this.created_on = created_on;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrder_id(Long order_id) {
        this.order_id = order_id;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }
}
