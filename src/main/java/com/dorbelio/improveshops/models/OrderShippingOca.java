/*
 * Holds shipping data for one order: the same address parts as OrderShippingDelivery, two door
 * flags and five oca_ text fields, plus ids and timestamps. It shares no type or code with the
 * delivery class, so any change to one address layout must be repeated in the other by hand. The
 * getters and setters only pass values through.
 */
package com.dorbelio.improveshops.models;

import java.io.Serializable;
import java.util.Date;

public class OrderShippingOca implements Serializable{
    public Long id;
    /**
     * As in the other shipping classes, order_id links to the order only as a number and is not
     * kept in step with Order.orderShippingOca.
     */
    public Long order_id;
    public Long shop_id;
    public String street;
    public String number;
    public String floor;
    public String extra;
    public String unit;
    public String city;
    public String postal_code;
    public String state;
    public String country;
    /**
     * to_door and from_door are boxed Booleans and may be null. A check such as if (getTo_door())
     * throws NullPointerException when the flag is unset, while Boolean.TRUE.equals(getTo_door())
     * treats null as false.
     */
    public Boolean to_door;
    public Boolean from_door;
    /**
     * Every oca_ field is free text with no format check. Unlike created_on and updated_on,
     * oca_input_date is a String, so it is never parsed here and keeps whatever format the setter
     * was given.
     */
    public String oca_pickup_order_id;
    public String oca_operative;
    public String oca_shipment_number;
    public String oca_operation_code;
    public String oca_input_date;
    /**
     * These are mutable Date objects kept by reference, so changing a returned Date changes the
     * value stored here.
     */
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

    public Boolean getFrom_door() {
        return from_door;
    }

    public Long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getOca_input_date() {
        return oca_input_date;
    }

    public String getOca_operation_code() {
        return oca_operation_code;
    }

    public String getOca_operative() {
        return oca_operative;
    }

    public String getOca_pickup_order_id() {
        return oca_pickup_order_id;
    }

    public String getOca_shipment_number() {
        return oca_shipment_number;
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

    public Boolean getTo_door() {
        return to_door;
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

    public void setFrom_door(Boolean from_door) {
        this.from_door = from_door;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOca_input_date(String oca_input_date) {
        this.oca_input_date = oca_input_date;
    }

    public void setOca_operation_code(String oca_operation_code) {
        this.oca_operation_code = oca_operation_code;
    }

    public void setOca_operative(String oca_operative) {
        this.oca_operative = oca_operative;
    }

    public void setOca_pickup_order_id(String oca_pickup_order_id) {
        this.oca_pickup_order_id = oca_pickup_order_id;
    }

    public void setOca_shipment_number(String oca_shipment_number) {
        this.oca_shipment_number = oca_shipment_number;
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

    public void setTo_door(Boolean to_door) {
        this.to_door = to_door;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }
}
