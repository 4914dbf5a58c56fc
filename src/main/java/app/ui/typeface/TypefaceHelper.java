/*
 * Static entry point that hands each view and font to the shared applier field.
 */
package app.ui.typeface;

import android.widget.TextView;

import com.mercadolibre.android.ui.font.Font;

public final class TypefaceHelper {
    public static TypefaceApplier applier = new TextViewTypefaceApplier();

    public interface TypefaceApplier {
    }

    /**
     * Because of this cast, assigning applier any other TypefaceApplier implementation makes this
     * throw ClassCastException.
     */
    public static <T extends TextView> void setTypeface(T view, Font font) {
        ((TextViewTypefaceApplier) applier).apply(view, font);
    }
}
