/*
 * Holds one shop's delivery shipping settings: a cost, a range distance, a location and
 * timestamps. All are public fields with accessors that only pass values through.
 */
package com.dorbelio.improveshops.models;

import java.io.Serializable;
import java.util.Date;

public class ShippingDelivery implements Serializable {
    /**
     * Cost and range_distance are boxed, so either may be null; no unit or limit is enforced here,
     * and any value, negative included, is stored as given.
     */
    public Float cost;
    public Date created_on;
    public Long id;
    public Location location;
    public Integer range_distance;
    public Long shop_id;
    public Date updated_on;

    public Float getCost() {
        return cost;
    }

    public Date getCreated_on() {
        return created_on;
    }

    public Long getId() {
        return id;
    }

    public Location getLocation() {
        return location;
    }

    public Integer getRange_distance() {
        return range_distance;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public Date getUpdated_on() {
        return updated_on;
    }

    public void setCost(Float cost) {
        this.cost = cost;
    }

    public void setCreated_on(Date created_on) {
        this.created_on = created_on;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Keeps the reference passed in, so the Location object is shared with the caller rather than
     * copied.
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    public void setRange_distance(Integer range_distance) {
        this.range_distance = range_distance;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }
}
