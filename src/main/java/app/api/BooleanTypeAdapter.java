/*
 * Gson adapter that reads a boolean from a JSON boolean, number, string or null, and writes
 * Boolean values back out as plain JSON booleans or null.
 */
package app.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BooleanTypeAdapter extends TypeAdapter<Boolean> {
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        Boolean b;
        switch (token) {
            case BOOLEAN:
                b = in.nextBoolean();
                break;
            // Any non-zero integer is true: 1 or 5 give true, and 0 gives false.
            case NUMBER:
                b = in.nextInt() != 0;
                break;
            // parseBoolean is true only for "true" in any letter case, so "yes" or "1" read as
            // false.
            case STRING:
                b = Boolean.parseBoolean(in.nextString());
                break;
            case NULL:
                in.nextNull();
                b = null;
                break;
            default:
                throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + token);
        }
        return b;
    }
}
