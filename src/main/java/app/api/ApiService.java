/*
 * Declares the REST endpoints as Retrofit call methods; each returns a Call whose body Gson turns
 * into a wrapper holding a message and a data payload. Paths are relative, so they resolve against
 * the base URL given to ApiClient.
 */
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getServiceOcaRate takes all seven query values as Strings, so callers format weights, volumes,
 * price and postal codes themselves; Retrofit URL-encodes each value.
 */
public interface ApiService {
    /* Shop endpoints */
    @POST("contacts/email")
    Call<MessageResponse> postContactEmail(@Body ContactEmail contactEmail);

    /**
     * The id fills the {id} segment, so id 12 requests shops/12.
     */
    @GET("shops/{id}")
    Call<ShopResponse> getShop(@Path("id") Long id);

    /* Order endpoints */
    @POST("orders")
    Call<OrderResponse> createOrder(@Body Order order);

    /**
     * Sends the whole Order as the JSON body to that order's own path, while createOrder posts to
     * the collection path.
     */
    @PUT("orders/{id}")
    Call<OrderResponse> updateOrder(@Path("id") Long id, @Body Order order);

    @GET("orders/{id}")
    Call<OrderResponse> getOrder(@Path("id") Long id);

    /* Category endpoints */
    @GET("categories")
    Call<CategoriesResponse> getCategories(@Query("ecommerce_id") Long ecommerce_id, @Query("grouped") Boolean grouped);

    /* Product endpoints */
    @GET("products/{id}")
    Call<ProductResponse> getProduct(@Path("id") Long id, @Query("ecommerce_id") Long ecommerce_id);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null ecommerce_id requests
     * plain products with no query string.
     */
    @GET("products")
    Call<ProductsResponse> getProducts(@Query("ecommerce_id") Long ecommerce_id);

    /* Discount Coupons endpoints */
    @GET("discount_coupons/code/{code}")
    Call<DiscountCouponResponse> getDiscountCoupon(@Path("code") String code, @Query("ecommerce_id") Long ecommerce_id);

    /* ServiceOca endpoints */
    @GET("services_oca/rate")
    Call<ServiceOcaRateResponse> getServiceOcaRate(@Query("total_weight") String total_weight, @Query("total_volume") String total_volume,
                                                  @Query("origin_postal_code") String origin_postal_code, @Query("destination_postal_code") String destination_postal_code,
                                                  @Query("total_price") String total_price, @Query("cuit") String cuit, @Query("operative") String operative);
}
