// Stand-in for the MercadoLibre UI library (not served): its fonts, as paths in the app's assets.
package com.mercadolibre.android.ui.font;

public enum Font {
    LIGHT("fonts/light.ttf"),
    REGULAR("fonts/regular.ttf");

    private final String fontPath;

    Font(String fontPath) {
        this.fontPath = fontPath;
    }

    public String getFontPath() {
        return fontPath;
    }
}
