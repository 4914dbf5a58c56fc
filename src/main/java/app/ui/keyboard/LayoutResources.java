package app.ui.keyboard;

import com.improveshops.GrupoTwan.R;

/**
 * The layout resources of the bottom dialog and the styled snackbar.
 */
public final class LayoutResources {
    public static final int ui_layout_melidialog = R.layout.ui_layout_melidialog;
}
