/*
 * Carries a rate's price and delivery term as strings, read and written through accessors that
 * only return or assign.
 */
package com.dorbelio.improveshops.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceOcaRate implements Serializable {
    public String price;
    /**
     * Gson maps this field to the JSON key delivery_term; price has no annotation, so Gson matches
     * it by its own field name.
     */
    @Expose
    @SerializedName("delivery_term")
    public String deliveryTerm;

    public String getDeliveryTerm() {
        return deliveryTerm;
    }

    public String getPrice() {
        return price;
    }

    public void setDeliveryTerm(String deliveryTerm) {
        this.deliveryTerm = deliveryTerm;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
