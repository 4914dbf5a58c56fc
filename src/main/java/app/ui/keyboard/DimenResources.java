/*
 * Mirrors seven R.dimen ids as constants for callers that don't import R; each is a resource id,
 * turned into pixels through Resources. A dimen removed from the resource files breaks compilation
 * here, not at run time.
 */
package app.ui.keyboard;

import com.improveshops.GrupoTwan.R;

/**
 * The dimen resources of the bottom dialog and the styled snackbar.
 */
public final class DimenResources {
    public static final int ui_dialog_y_translation = R.dimen.ui_dialog_y_translation;
    public static final int ui_dialog_side_padding = R.dimen.ui_dialog_side_padding;
    public static final int ui_dialog_vertical_padding = R.dimen.ui_dialog_vertical_padding;
    public static final int ui_dialog_bottom_padding_with_keyboard = R.dimen.ui_dialog_bottom_padding_with_keyboard;
    public static final int ui_fontsize_small = R.dimen.ui_fontsize_small;
    public static final int ui_snackbar_text_linespacing = R.dimen.ui_snackbar_text_linespacing;
    public static final int ui_snackbar_padding = R.dimen.ui_snackbar_padding;
}
