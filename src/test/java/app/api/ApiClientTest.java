/*
 * Checks that the JSON converter behind ApiClient's Retrofit turns a shop reply into a
 * ShopResponse, reading a date that has no zone and booleans given as a number or a word.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.response.ShopResponse;

import java.lang.annotation.Annotation;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

public class ApiClientTest {

    @Test
    public void readsShopReplyWithDateAndLenientBooleans() throws Exception {
        String json = "{\"message\":\"ok\",\"data\":{\"id\":401,\"created_on\":\"2024-03-05T10:20:30\","
                + "\"license\":{\"enable\":1},\"payment_cash\":{\"enable\":\"yes\"}}}";
        // Only the converter is taken from the Retrofit instance, so no request is sent and the
        // base URL only has to be well formed.
        ShopResponse reply = ApiClient.getRetrofit("http://127.0.0.1/")
                .<ShopResponse>responseBodyConverter(ShopResponse.class, new Annotation[0])
                .convert(ResponseBody.create(MediaType.get("application/json"), json));

        assertEquals(Long.valueOf(401L), reply.data.getId());
        assertTrue(reply.data.getLicense().getEnable());
        assertFalse(reply.data.getPayment_cash().getEnable());
        // Calendar.getInstance uses the default time zone, so hour 10 holds only if the date
        // without a zone is read in that same zone.
        Calendar created = Calendar.getInstance();
        created.setTime(reply.data.getCreated_on());
        assertEquals(5, created.get(Calendar.DAY_OF_MONTH));
        assertEquals(10, created.get(Calendar.HOUR_OF_DAY));
    }
}
