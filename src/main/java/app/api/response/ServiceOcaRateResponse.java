/*
 * Gson target for the services_oca/rate call: the message plus one ServiceOcaRate under "data".
 */
package app.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorbelio.improveshops.models.ServiceOcaRate;

public class ServiceOcaRateResponse {
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public ServiceOcaRate data;
}
