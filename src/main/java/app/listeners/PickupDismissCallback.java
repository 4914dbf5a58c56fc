package app.listeners;

import libs.mjn.prettydialog.PrettyDialog;

public class PickupDismissCallback implements f.a.a.g_2 {
    public final PrettyDialog dialog;
    /**
     * The host is not stored; this callback only dismisses the dialog.
     */
    public PickupDismissCallback(PickupConfirmClickListener host, PrettyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a() {
        this.dialog.dismiss();
    }
}
