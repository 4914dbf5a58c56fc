/*
 * Mirrors nine R.id view ids as constants for callers that don't import R; findViewById takes them
 * to locate views in an inflated layout.
 */
package app.ui.keyboard;

import com.improveshops.GrupoTwan.R;

/**
 * The id resources of the bottom dialog and the styled snackbar.
 */
public final class IdResources {
    public static final int ui_melidialog_content_container = R.id.ui_melidialog_content_container;
    public static final int ui_melidialog_title_container = R.id.ui_melidialog_title_container;
    public static final int ui_melidialog_dialog_container = R.id.ui_melidialog_dialog_container;
    public static final int ui_melidialog_title = R.id.ui_melidialog_title;
    public static final int ui_melidialog_close_button = R.id.ui_melidialog_close_button;
    public static final int ui_melidialog_container = R.id.ui_melidialog_container;
    public static final int ui_melidialog_rounded_container = R.id.ui_melidialog_rounded_container;
    /**
     * These two, unlike the others, carry no ui_ prefix: they match the ids the Material Snackbar
     * gives its action button and message text, so a styled snackbar can reach those views.
     */
    public static final int snackbar_action = R.id.snackbar_action;
    public static final int snackbar_text = R.id.snackbar_text;
}
