/*
 * Holds one order as plain data: ids, amounts, dates and flags, plus the nested customer, shipping
 * method, payment method, the two statuses, the item list and three shipping-detail objects. Each
 * getter returns its field as stored and each setter stores its argument as given, with no checks,
 * copying or derived values. Every field is also public, so callers can read or write fields
 * directly and skip these methods. Because the class is Serializable, default Java serialization
 * walks every non-null field, including the nested objects and the list.
 */
package com.dorbelio.improveshops.models;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and Orders serialized earlier then fail to read
 * back with InvalidClassException. Customer, ShippingMethod and the other nested types must also
 * be Serializable, or writing a non-null one throws NotSerializableException.
 */
public class Order implements Serializable{

    public Long id;
    /**
     * Each object and its id are kept apart: setting customer does not change customer_id, or the
     * reverse. The same holds for shippingMethod, paymentMethod, status and paymentStatus with
     * their _id fields, so code that builds or edits an order must keep each pair in step itself.
     */
    public Customer customer;
    public Long customer_id;
    /**
     * All amounts are boxed Floats and may be null. Nothing in this class adds them up, so
     * total_amount holds whatever was last set and is not recomputed from items_amount,
     * shipping_cost, coupon_discount or extra_commission_cost.
     */
    public Float extra_commission_cost;
    public Float coupon_discount;
    public Long coupon_id;
    /**
     * created_on and updated_on are mutable Date objects kept by reference, so a caller that
     * changes a returned Date also changes this order's value.
     */
    public Date created_on;
    public Float items_amount;
    public Long shop_id;
    public ShippingMethod shippingMethod;
    public Long shipping_method_id;
    public Float shipping_cost;
    public Long platform_id;
    public PaymentMethod paymentMethod;
    public Long payment_method_id;
    public String payment_mercadopago_public_key;
    public String payment_mercadopago_preferences_id;
    public OrderStatus status;
    public Long status_id;
    public PaymentStatus paymentStatus;
    public Long payment_status_id;
    public Float total_amount;
    public Date updated_on;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false. Unboxing it in an if
     * without a null check throws NullPointerException.
     */
    public Boolean live_mode;
    /**
     * The list is stored by reference and may be null. Adding to the list that getOrder_items
     * returns changes this order's items directly.
     */
    public List<OrderItem> order_items;
    /**
     * These are three separate shipping-detail fields. Nothing here makes them exclusive, so none,
     * one or several may be set at the same time.
     */
    public OrderShippingOca orderShippingOca;
    public OrderShippingPickup orderShippingPickup;
    public OrderShippingDelivery orderShippingDelivery;

    public Float getCoupon_discount() {
        return coupon_discount;
    }

    public Long getCoupon_id() {
        return coupon_id;
    }

    public Date getCreated_on() {
        return created_on;
    }

    public Customer getCustomer() {
        return customer;
    }

    public Long getCustomer_id() {
        return customer_id;
    }

    public Float getExtra_commission_cost() {
        return extra_commission_cost;
    }

    public Long getId() {
        return id;
    }

    public Float getItems_amount() {
        return items_amount;
    }

    public Boolean getLive_mode() {
        return live_mode;
    }

    public OrderShippingDelivery getOrderShippingDelivery() {
        return orderShippingDelivery;
    }

    public OrderShippingOca getOrderShippingOca() {
        return orderShippingOca;
    }

    public OrderShippingPickup getOrderShippingPickup() {
        return orderShippingPickup;
    }

    public List<OrderItem> getOrder_items() {
        return order_items;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public PaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    public String getPayment_mercadopago_preferences_id() {
        return payment_mercadopago_preferences_id;
    }

    public String getPayment_mercadopago_public_key() {
        return payment_mercadopago_public_key;
    }

    public Long getPayment_method_id() {
        return payment_method_id;
    }

    public Long getPayment_status_id() {
        return payment_status_id;
    }

    public Long getPlatform_id() {
        return platform_id;
    }

    public ShippingMethod getShippingMethod() {
        return shippingMethod;
    }

    public Float getShipping_cost() {
        return shipping_cost;
    }

    public Long getShipping_method_id() {
        return shipping_method_id;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public OrderStatus getStatus() {
        return status;
    }

    public Long getStatus_id() {
        return status_id;
    }

    public Float getTotal_amount() {
        return total_amount;
    }

    public Date getUpdated_on() {
        return updated_on;
    }

    public void setCoupon_discount(Float coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public void setCoupon_id(Long coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCreated_on(Date created_on) {
        this.created_on = created_on;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setCustomer_id(Long customer_id) {
        this.customer_id = customer_id;
    }

    public void setExtra_commission_cost(Float extra_commission_cost) {
        this.extra_commission_cost = extra_commission_cost;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItems_amount(Float items_amount) {
        this.items_amount = items_amount;
    }

    public void setLive_mode(Boolean live_mode) {
        this.live_mode = live_mode;
    }

    public void setOrderShippingDelivery(OrderShippingDelivery orderShippingDelivery) {
        this.orderShippingDelivery = orderShippingDelivery;
    }

    public void setOrderShippingOca(OrderShippingOca orderShippingOca) {
        this.orderShippingOca = orderShippingOca;
    }

    public void setOrderShippingPickup(OrderShippingPickup orderShippingPickup) {
        this.orderShippingPickup = orderShippingPickup;
    }

    public void setOrder_items(List<OrderItem> order_items) {
        this.order_items = order_items;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentStatus(PaymentStatus paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPayment_mercadopago_preferences_id(String payment_mercadopago_preferences_id) {
        this.payment_mercadopago_preferences_id = payment_mercadopago_preferences_id;
    }

    public void setPayment_mercadopago_public_key(String payment_mercadopago_public_key) {
        this.payment_mercadopago_public_key = payment_mercadopago_public_key;
    }

    public void setPayment_method_id(Long payment_method_id) {
        this.payment_method_id = payment_method_id;
    }

    public void setPayment_status_id(Long payment_status_id) {
        this.payment_status_id = payment_status_id;
    }

    public void setPlatform_id(Long platform_id) {
        this.platform_id = platform_id;
    }

    public void setShippingMethod(ShippingMethod shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setShipping_cost(Float shipping_cost) {
        this.shipping_cost = shipping_cost;
    }

    public void setShipping_method_id(Long shipping_method_id) {
        this.shipping_method_id = shipping_method_id;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public void setStatus(OrderStatus status) {
        this.status = status;
    }

    public void setStatus_id(Long status_id) {
        this.status_id = status_id;
    }

    public void setTotal_amount(Float total_amount) {
        this.total_amount = total_amount;
    }

    public void setUpdated_on(Date updated_on) {
        this.updated_on = updated_on;
    }
}
