package app.api.response;

import c.e.c.a.a_2;
import c.e.c.a.c_2;

import com.dorbelio.improveshops.models.Category;

import java.util.List;

/**
 * The data key holds a JSON array, read into a Category list.
 */
public class CategoriesResponse {
    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("data")
    public List<Category> data;
}
