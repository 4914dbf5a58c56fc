/*
 * Mirrors five R.color ids as constants for callers that don't import R; each holds a resource id,
 * not a color, so it must be resolved through Resources before use.
 */
package app.ui.keyboard;

import com.improveshops.GrupoTwan.R;

/**
 * The color resources of the bottom dialog and the styled snackbar.
 */
public final class ColorResources {
    public static final int ui_components_black_color = R.color.ui_components_black_color;
    public static final int ui_components_success_color = R.color.ui_components_success_color;
    public static final int ui_components_error_color = R.color.ui_components_error_color;
    public static final int ui_components_warning_color = R.color.ui_components_warning_color;
    public static final int ui_components_white_color = R.color.ui_components_white_color;
}
