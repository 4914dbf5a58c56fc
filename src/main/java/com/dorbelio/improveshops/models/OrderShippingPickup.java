/*
 * Records that an order is picked up at a location, which is kept both as location_id and as a
 * nested Location object, along with order and shop ids and timestamps. Values pass through the
 * getters and setters unchanged.
 */
package com.dorbelio.improveshops.models;

import java.io.Serializable;
import java.util.Date;

public class OrderShippingPickup implements Serializable{
    public Long id;
    public Long order_id;
    public Long shop_id;
    /**
     * location_id and location are set separately and never synced. getLocation() can return null
     * while location_id is set, or a Location whose id differs from it, depending on how the
     * object was filled.
     */
    public Long location_id;
    public Location location;
    public Date created_on;
    public Date updated_on;

    public Date getCreated_on() {
        return created_on;
    }

    public Long getId() {
        return id;
    }

    public Location getLocation() {
        return location;
    }

    public Long getLocation_id() {
        return location_id;
    }

    public Long getOrder_id() {
        return order_id;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public Date getUpdated_on() {
        return updated_on;
    }

    public void setCreated_on(Date created_on) {
        this.created_on = created_on;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setLocation_id(Long location_id) {
        this.location_id = location_id;
    }

    public void setOrder_id(Long order_id) {
        this.order_id = order_id;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }
}
