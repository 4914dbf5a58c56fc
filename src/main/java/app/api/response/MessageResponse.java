package app.api.response;

import c.e.c.a.a_2;
import c.e.c.a.c_2;

/**
 * Only the message key is read; any data key is ignored.
 */
public class MessageResponse {
    @a_2
    @c_2("message")
    public String message;
}
