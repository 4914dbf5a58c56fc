/*
 * Holds one shop's OCA shipping setup: account login fields, a person or company name with CUIT, a
 * street address, four operative codes, and an extra cost and extra days. Every field is public
 * and has a getter and setter that only read or assign it. No field is checked, converted or
 * defaulted, so an unset field stays null and any string set is returned unchanged.
 */
package com.dorbelio.improveshops.models;

import java.io.Serializable;
import java.util.Date;

public class ShippingOca implements Serializable {

    /**
     * Additional cost and days are kept as text rather than numbers; nothing here parses them, so
     * a caller doing arithmetic must convert them and handle blank or non-numeric strings.
     */
    public String additional_cost;
    public String additional_days;
    public String city;
    public String company_name;
    public Date created_on;
    /**
     * Kept as free text, with no format or length check.
     */
    public String cuit;
    public String firstname;
    public String floor;
    /**
     * A boxed Boolean, so it is null until set; unboxing that null into a boolean throws
     * NullPointerException.
     */
    public Boolean from_door;
    public Long id;
    public String lastname;
    /**
     * Address parts are separate strings, so number, floor and unit keep letters or leading zeros
     * exactly as entered.
     */
    public String number;
    /**
     * Account number, email and password are independent strings; the class does not require them
     * to be set together.
     */
    public String oca_account_number;
    public String oca_email;
    public String oca_imposition_center;
    /**
     * Four operative codes, one for each branch and door pairing in the field names. Each is set
     * and read on its own, and nothing here chooses between them.
     */
    public String oca_operative_branch_branch_code;
    public String oca_operative_branch_door_code;
    public String oca_operative_door_branch_code;
    public String oca_operative_door_door_code;
    public String oca_password;
    public String postal_code;
    /**
     * The only link to the owning shop here is this plain Long, not a reference to a Shop object.
     */
    public Long shop_id;
    public String state;
    public String street;
    public String unit;
    /**
     * Neither timestamp is set by the class itself; each changes only when a caller assigns it.
     */
    public Date updated_on;

    public String getAdditional_cost() {
        return additional_cost;
    }

    public String getAdditional_days() {
        return additional_days;
    }

    public String getCity() {
        return city;
    }

    public String getCompany_name() {
        return company_name;
    }

    public Date getCreated_on() {
        return created_on;
    }

    public String getCuit() {
        return cuit;
    }

    public String getFirstname() {
        return firstname;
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

    public String getLastname() {
        return lastname;
    }

    public String getNumber() {
        return number;
    }

    public String getOca_account_number() {
        return oca_account_number;
    }

    public String getOca_email() {
        return oca_email;
    }

    public String getOca_imposition_center() {
        return oca_imposition_center;
    }

    public String getOca_operative_branch_branch_code() {
        return oca_operative_branch_branch_code;
    }

    public String getOca_operative_branch_door_code() {
        return oca_operative_branch_door_code;
    }

    public String getOca_operative_door_branch_code() {
        return oca_operative_door_branch_code;
    }

    public String getOca_operative_door_door_code() {
        return oca_operative_door_door_code;
    }

    public String getOca_password() {
        return oca_password;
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

    public void setAdditional_cost(String additional_cost) {
        this.additional_cost = additional_cost;
    }

    public void setAdditional_days(String additional_days) {
        this.additional_days = additional_days;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    /**
     * Stores the caller's Date reference without copying it, so mutating that Date later changes
     * this object's value too.
     */
    public void setCreated_on(Date created_on) {
        this.created_on = created_on;
    }

    public void setCuit(String cuit) {
        this.cuit = cuit;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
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

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOca_account_number(String oca_account_number) {
        this.oca_account_number = oca_account_number;
    }

    public void setOca_email(String oca_email) {
        this.oca_email = oca_email;
    }

    public void setOca_imposition_center(String oca_imposition_center) {
        this.oca_imposition_center = oca_imposition_center;
    }

    /**
     * Each operative-code setter touches only its own field, so updating one code leaves the other
     * three as they were.
     */
    public void setOca_operative_branch_branch_code(String oca_operative_branch_branch_code) {
        this.oca_operative_branch_branch_code = oca_operative_branch_branch_code;
    }

    public void setOca_operative_branch_door_code(String oca_operative_branch_door_code) {
        this.oca_operative_branch_door_code = oca_operative_branch_door_code;
    }

    public void setOca_operative_door_branch_code(String oca_operative_door_branch_code) {
        this.oca_operative_door_branch_code = oca_operative_door_branch_code;
    }

    public void setOca_operative_door_door_code(String oca_operative_door_door_code) {
        this.oca_operative_door_door_code = oca_operative_door_door_code;
    }

    public void setOca_password(String oca_password) {
        this.oca_password = oca_password;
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
