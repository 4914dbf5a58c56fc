/*
 * Wraps a Material Snackbar and restyles it once, in the constructor. It sets the background by
 * message type, the typefaces, white text, one shared font size, line spacing and padding. make()
 * builds the Snackbar and the wrapper in one call. getMessageView and getActionView look the inner
 * views up again on every call.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.keyboard.ColorResources;
import app.ui.keyboard.DimenResources;
import app.ui.keyboard.IdResources;
import app.ui.typeface.TypefaceHelper;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.mercadolibre.android.ui.font.Font;

public final class SnackbarMessage {
    public final Snackbar snackbar;

    public SnackbarMessage(Snackbar snackbar, int type) {
        this.snackbar = snackbar;
        int color = ColorResources.ui_components_black_color;
        // Type 1 picks the success color, 2 error and 3 warning. Any other value, including 0,
        // keeps black. For example, type 3 gives a warning background.
        switch (type) {
            case 1:
                color = ColorResources.ui_components_success_color;
                break;
            case 2:
                color = ColorResources.ui_components_error_color;
                break;
            case 3:
                color = ColorResources.ui_components_warning_color;
                break;
        }
        // ContextCompat.getColor resolves the color resource id into an ARGB value before it is
        // applied.
        this.snackbar.getView().setBackgroundColor(ContextCompat.getColor(this.snackbar.getView().getContext(), color));
        TypefaceHelper.setTypeface(getMessageView(), Font.LIGHT);
        TypefaceHelper.setTypeface(getActionView(), Font.REGULAR);
        // If the Snackbar's view has no snackbar_text or snackbar_action id, these are null and
        // the calls below throw NullPointerException.
        TextView message = getMessageView();
        Button actionView = getActionView();
        Context context = message.getContext();
        Resources resources = context.getResources();
        message.setTextColor(ContextCompat.getColor(context, ColorResources.ui_components_white_color));
        this.snackbar.setActionTextColor(ContextCompat.getColor(context, ColorResources.ui_components_white_color));
        // getDimension returns pixels, so setTextSize uses COMPLEX_UNIT_PX. Message and action
        // share one size.
        float dimension = context.getResources().getDimension(DimenResources.ui_fontsize_small);
        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
        // Adds that many pixels between lines; the multiplier of 1.0 leaves line height otherwise
        // unscaled.
        message.setLineSpacing(resources.getDimensionPixelSize(DimenResources.ui_snackbar_text_linespacing), 1.0f);
        int dimensionPixelSize = resources.getDimensionPixelSize(DimenResources.ui_snackbar_padding);
        // The message gets horizontal padding only, while the action button gets padding on all
        // four sides.
        message.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
        actionView.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        // Clearing the Snackbar's own padding leaves the children's padding as the only spacing.
        this.snackbar.getView().setPadding(0, 0, 0, 0);
    }

    /**
     * Snackbar.make does not show the bar, so the caller shows it through the snackbar field.
     */
    public static SnackbarMessage make(View view, CharSequence text, int duration, int type) {
        // duration is passed straight to Snackbar.make; type is the style type described above.
        return new SnackbarMessage(Snackbar.make(view, text, duration), type);
    }

    /**
     * Returns null when the Snackbar's layout has no view with this id.
     */
    public final Button getActionView() {
        return this.snackbar.getView().findViewById(IdResources.snackbar_action);
    }

    public final TextView getMessageView() {
        return this.snackbar.getView().findViewById(IdResources.snackbar_text);
    }
}
