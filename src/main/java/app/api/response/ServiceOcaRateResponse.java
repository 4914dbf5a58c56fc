package app.api.response;

import c.e.c.a.a_2;
import c.e.c.a.c_2;

import com.dorbelio.improveshops.models.ServiceOcaRate;

/**
 * The data key holds a single object read as a ServiceOcaRate.
 */
public class ServiceOcaRateResponse {
    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("data")
    public ServiceOcaRate data;
}
