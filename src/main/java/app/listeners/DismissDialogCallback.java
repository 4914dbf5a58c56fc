/*
 * Button action that only dismisses the dialog it was given; it serves as the Cancel choice of the
 * OCA rate dialog.
 */
package app.listeners;

import libs.mjn.prettydialog.PrettyDialogCallback;
import libs.mjn.prettydialog.PrettyDialog;

public class DismissDialogCallback implements PrettyDialogCallback {
    public final PrettyDialog dialog;
    public DismissDialogCallback(OcaRateCallback callback, PrettyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick() {
        this.dialog.dismiss();
    }
}
