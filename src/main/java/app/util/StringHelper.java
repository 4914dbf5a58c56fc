package app.util;

/**
 * Text helpers of the bottom dialog.
 */
public final class StringHelper {

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
