// Stand-in for the styled toast library (not served): a toast per kind, coloured as it says, with
// a sign in front when an icon is asked for.
package ui.toast.styled;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Builds an Android toast showing the message, optionally prefixed with a sign, as white padded
 * text on a fixed background colour per kind; three-argument overloads always add the sign.
 */
public final class ToastHelper {

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon ? "✖ " : "", 0xFFD50000);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return error(context, message, duration, true);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon ? "⚠ " : "", 0xFFFFA900);
    }

    public static Toast warning(Context context, CharSequence message, int duration) {
        return warning(context, message, duration, true);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon ? "ℹ " : "", 0xFF3F51B5);
    }

    public static Toast info(Context context, CharSequence message, int duration) {
        return info(context, message, duration, true);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon ? "✔ " : "", 0xFF388E3C);
    }

    private static Toast make(Context context, CharSequence message, int duration, String sign, int color) {
        Toast toast = Toast.makeText(context, sign + message, duration);
        TextView view = new TextView(context);
        view.setText(sign + message);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setPadding(32, 16, 32, 16);
        toast.setView(view);
        return toast;
    }
}
