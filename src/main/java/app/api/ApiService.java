package app.api;

import app.api.response.CategoriesResponse;
import app.api.response.DiscountCouponResponse;
import app.api.response.MessageResponse;
import app.api.response.OrderResponse;
import app.api.response.ProductResponse;
import app.api.response.ProductsResponse;
import app.api.response.ServiceOcaRateResponse;
import app.api.response.ShopResponse;

import com.dorbelio.improveshops.models.ContactEmail;
import com.dorbelio.improveshops.models.Order;

import j.b_2;
import j.b.a_2;
import j.b.e_2;
import j.b.l;
import j.b.m;
import j.b.p;
import j.b.q;

/**
 * Paths here are relative to the base URL given on the first ApiClient.getRetrofit call.
 */
public interface ApiService {
    /* Shop endpoints */
    @l("contacts/email")
    b_2<MessageResponse> postContactEmail(@a_2 ContactEmail contactEmail);

    /**
     * The shop id is part of the path, so it should not be null.
     */
    @e_2("shops/{id}")
    b_2<ShopResponse> getShop(@p("id") Long id);

    /* Order endpoints */
    @l("orders")
    b_2<OrderResponse> createOrder(@a_2 Order order);

    /**
     * Same path as getOrder; this one also sends the whole order as the body.
     */
    @m("orders/{id}")
    b_2<OrderResponse> updateOrder(@p("id") Long id, @a_2 Order order);

    @e_2("orders/{id}")
    b_2<OrderResponse> getOrder(@p("id") Long id);

    /* Category endpoints */
    @e_2("categories")
    b_2<CategoriesResponse> getCategories(@q("ecommerce_id") Long ecommerce_id, @q("grouped") Boolean grouped);

    /* Product endpoints */
    @e_2("products/{id}")
    b_2<ProductResponse> getProduct(@p("id") Long id, @q("ecommerce_id") Long ecommerce_id);

    /**
     * Unlike getProduct, there is no id; the only query value is ecommerce_id.
     */
    @e_2("products")
    b_2<ProductsResponse> getProducts(@q("ecommerce_id") Long ecommerce_id);

    /* Discount Coupons endpoints */
    @e_2("discount_coupons/code/{code}")
    b_2<DiscountCouponResponse> getDiscountCoupon(@p("code") String code, @q("ecommerce_id") Long ecommerce_id);

    /* ServiceOca endpoints */
    @e_2("services_oca/rate")
    b_2<ServiceOcaRateResponse> getServiceOcaRate(@q("total_weight") String total_weight, @q("total_volume") String total_volume,
                                                  @q("origin_postal_code") String origin_postal_code, @q("destination_postal_code") String destination_postal_code,
                                                  @q("total_price") String total_price, @q("cuit") String cuit, @q("operative") String operative);
}
