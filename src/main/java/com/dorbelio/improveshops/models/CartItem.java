/*
 * Holds one cart line: a product, one of its variants and a quantity, keeping both the objects and
 * their ids. Because it is Serializable, Product and ProductVariant must also be serializable for
 * a CartItem to be written out.
 */
package com.dorbelio.improveshops.models;

import java.io.Serializable;

/**
 * Item del carro
 */
public class CartItem implements Serializable {

    public Product product;

    public Long productId;

    public ProductVariant productVariant;

    public Long productVariantId;

    public Integer Quantity;

    public CartItem() {
    }

    public Product getProduct() {
        return product;
    }

    public Long getProductId() {
        return productId;
    }

    public ProductVariant getProductVariant() {
        return productVariant;
    }

    public Long getProductVariantId() {
        return productVariantId;
    }

    public Integer getQuantity() {
        return Quantity;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductVariant(ProductVariant productVariant) {
        this.productVariant = productVariant;
    }

    public void setProductVariantId(Long productVariantId) {
        this.productVariantId = productVariantId;
    }

    public void setQuantity(Integer quantity) {
        Quantity = quantity;
    }

    /**
     * Copies the ids from the given objects at construction, so a null product or variant throws
     * NullPointerException. Calling setProduct or setProductVariant later does not refresh the
     * stored ids.
     */
    public CartItem(Product product, ProductVariant productVariant, Integer quantity) {
        this.product = product;
        this.productId = product.getId();
        this.productVariant = productVariant;
        this.productVariantId = productVariant.getId();
        this.Quantity = quantity;
    }
}
