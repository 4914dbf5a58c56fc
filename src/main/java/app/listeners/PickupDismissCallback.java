/*
 * Button action for a pickup dialog that only dismisses the dialog it was given, without changing
 * the order or the screen.
 */
package app.listeners;

import libs.mjn.prettydialog.PrettyDialogCallback;
import libs.mjn.prettydialog.PrettyDialog;

public class PickupDismissCallback implements PrettyDialogCallback {
    public final PrettyDialog dialog;
    public PickupDismissCallback(PickupConfirmClickListener host, PrettyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick() {
        this.dialog.dismiss();
    }
}
