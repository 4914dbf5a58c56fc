/*
 * Gson target for the categories endpoint: a server message alongside the list of Category objects
 * under the "data" key.
 */
package app.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorbelio.improveshops.models.Category;

import java.util.List;

public class CategoriesResponse {
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public List<Category> data;
}
