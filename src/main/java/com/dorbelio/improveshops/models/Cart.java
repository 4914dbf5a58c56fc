package com.dorbelio.improveshops.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Carro de compras completo con todos los items, descuento y costo de envio.
 */
public class Cart {

    /**
     * Items del carro.
     */
    public List<CartItem> cartItems;
    /**
     * Cupon de la tienda registrado.
     */
    public Long couponId;
    /**
     * Total al sumar todos los costos.
     */
    public Float total;
    /**
     * Total de los items unicamente.
     */
    public Float subTotal;
    /**
     * Total de todos los items antes de aplicar algun descuento.
     */
    public Float itemsTotal;
    /**
     * Descuento de los items.
     */
    public Float itemsDiscount;
    /**
     * Descuento total del cupon de descuento.
     */
    public Float couponDiscount;
    /**
     * Costo del envio de todos los items del carro.
     */
    public Float shippingCost;
    /**
     * Costo de la comisión extra de la compra.
     */
    public Float extraCommissionCost;
    /**
     * Si la tienda ofrece envío gratis por la compra.
     */
    public Boolean freeShipping;
    /**
     * Categorías a las que pertenecen los productos del carro.
     */
    public List<Category> uniqueCategories;

    /**
     * Only the coupon discount, shipping cost, extra commission and the two lists get starting
     * values. Total, subTotal, itemsTotal, itemsDiscount, couponId and freeShipping stay null
     * until set.
     */
    public Cart() {
        couponDiscount = 0f;
        shippingCost = 0f;
        extraCommissionCost = 0f;
        cartItems = new ArrayList<>();
        uniqueCategories = new ArrayList<>();
    }

    /**
     * Returns the live list, so adding or removing through it changes this cart.
     */
    public List<CartItem> getCartItems() {
        return cartItems;
    }

    public Float getCouponDiscount() {
        return couponDiscount;
    }

    public Long getCouponId() {
        return couponId;
    }

    public Float getExtraCommissionCost() {
        return extraCommissionCost;
    }

    /**
     * Null until set, so null must be told apart from false before unboxing.
     */
    public Boolean getFreeShipping() {
        return freeShipping;
    }

    public Float getItemsDiscount() {
        return itemsDiscount;
    }

    public Float getItemsTotal() {
        return itemsTotal;
    }

    public Float getShippingCost() {
        return shippingCost;
    }

    public Float getSubTotal() {
        return subTotal;
    }

    public Float getTotal() {
        return total;
    }

    public List<Category> getUniqueCategories() {
        return uniqueCategories;
    }

    /**
     * Accepts null, which undoes the empty list the constructor sets up. The same holds for
     * setUniqueCategories.
     */
    public void setCartItems(List<CartItem> cartItems) {
        this.cartItems = cartItems;
    }

    public void setCouponDiscount(Float couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setExtraCommissionCost(Float extraCommissionCost) {
        this.extraCommissionCost = extraCommissionCost;
    }

    public void setFreeShipping(Boolean freeShipping) {
        this.freeShipping = freeShipping;
    }

    public void setItemsDiscount(Float itemsDiscount) {
        this.itemsDiscount = itemsDiscount;
    }

    public void setItemsTotal(Float itemsTotal) {
        this.itemsTotal = itemsTotal;
    }

    public void setShippingCost(Float shippingCost) {
        this.shippingCost = shippingCost;
    }

    public void setSubTotal(Float subTotal) {
        this.subTotal = subTotal;
    }

    /**
     * Only stores the value. Total is never recomputed from the other amounts here.
     */
    public void setTotal(Float total) {
        this.total = total;
    }

    public void setUniqueCategories(List<Category> uniqueCategories) {
        this.uniqueCategories = uniqueCategories;
    }
}
