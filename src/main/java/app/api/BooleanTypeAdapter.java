package app.api;

import c.e.c.J;
import c.e.c.d.b_2;
import c.e.c.d.c_2;
import c.e.c.d.d_2;

import java.io.IOException;

/**
 * Reads a boolean leniently: a JSON boolean, a number, a string or null are all accepted.
 */
public final class BooleanTypeAdapter extends J<Boolean> {
    @Override
    public void a(d_2 out, Boolean value) throws IOException {
        if (value == null) {
            out.q();
        } else {
            out.a(value);
        }
    }

    @Override
    public Boolean a(b_2 in) throws IOException {
        c_2 token = in.C();
        Boolean b;
        // Token ordinals: 5 string, 6 number, 7 boolean, 8 null
        switch (token.ordinal()) {
            case 7:
                b = in.u();
                break;
            case 6:
                // Any nonzero number counts as true, so 0 gives false and 2 gives true.
                b = in.w() != 0;
                break;
            case 5:
                // Only "true" in any letter case gives true; "1" or "yes" give false.
                b = Boolean.parseBoolean(in.A());
                break;
            case 8:
                in.z();
                b = null;
                break;
            // Arrays and objects are rejected.
            default:
                throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + token);
        }
        return b;
    }
}
