// Stand-in for the MercadoLibre UI library's typeface cache (not served): each asset font is read
// once and kept.
package lib.font.typeface.cache;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public final class TypefaceCache {

    private static final Map<String, Typeface> typefaces = new HashMap<>();

    public static synchronized Typeface load(AssetManager assets, String path) {
        Typeface typeface = typefaces.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(assets, path);
            typefaces.put(path, typeface);
        }
        return typeface;
    }
}
