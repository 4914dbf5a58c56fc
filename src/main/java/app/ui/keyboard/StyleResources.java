package app.ui.keyboard;

import com.improveshops.GrupoTwan.R;

/**
 * The style resources of the bottom dialog and the styled snackbar.
 */
public final class StyleResources {
    public static final int MeliDialog = R.style.MeliDialog;
}
