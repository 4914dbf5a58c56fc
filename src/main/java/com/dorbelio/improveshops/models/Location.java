package com.dorbelio.improveshops.models;

import java.io.Serializable;

/**
 * Sucursal o punto de la tienda. Coordinates are strings, as the server sends them.
 */
public class Location implements Serializable {

    public Long id;
    public String name;
    public String street;
    public String number;
    public String floor;
    public String unit;
    public String state;
    public String extra;
    public String latitude;
    public String longitude;
    /**
     * Shown on the contact map.
     */
    public Boolean visible;
    /**
     * Offered as a pickup branch.
     */
    public Boolean pickup;

    public String getName() {
        return name;
    }

    public String getStreet() {
        return street;
    }

    public String getNumber() {
        return number;
    }

    public String getFloor() {
        return floor;
    }

    public String getUnit() {
        return unit;
    }

    public String getState() {
        return state;
    }

    public String getExtra() {
        return extra;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public Boolean getVisible() {
        return visible;
    }

    public Boolean getPickup() {
        return pickup;
    }
}
