package app.api.response;

import c.e.c.a.a_2;
import c.e.c.a.c_2;

import com.dorbelio.improveshops.models.Order;

/**
 * The data key holds a single object read as an Order.
 */
public class OrderResponse {
    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("data")
    public Order data;
}
