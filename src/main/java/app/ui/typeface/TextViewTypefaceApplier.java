/*
 * Applies a font to a text view by loading its typeface through a cache from the view's assets;
 * Switch views also get it for their switch text.
 */
package app.ui.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Switch;
import android.widget.TextView;

import com.mercadolibre.android.ui.font.Font;

import lib.font.typeface.cache.TypefaceCache;

public final class TextViewTypefaceApplier implements TypefaceHelper.TypefaceApplier {
    public <T extends TextView> void apply(T view, Font font) {
        Context context = view.getContext();
        Typeface typeface = null;
        // A null font leaves typeface null, and that null is still passed to the view rather than
        // the call being skipped.
        if (font != null) {
            typeface = TypefaceCache.load(context.getAssets(), font.getFontPath());
        }
        view.setTypeface(typeface);
        if (view instanceof Switch) {
            ((Switch) view).setSwitchTypeface(typeface);
        }
    }
}
