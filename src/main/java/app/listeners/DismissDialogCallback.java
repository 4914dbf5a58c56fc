package app.listeners;

import libs.mjn.prettydialog.PrettyDialog;

public class DismissDialogCallback implements f.a.a.g_2 {
    public final PrettyDialog dialog;
    /**
     * The callback argument is ignored; only the dialog is kept, to dismiss it.
     */
    public DismissDialogCallback(OcaRateCallback callback, PrettyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a() {
        this.dialog.dismiss();
    }
}
