package app.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

/**
 * Hides the dialog on release of key code 4 (KEYCODE_BACK, action 1 = ACTION_UP), after calling
 * the dialog's dismiss listener if it has one. Returning true consumes that event. Other keys and
 * states return false.
 */
public class BackKeyListener implements DialogInterface.OnKeyListener {
    public final MeliDialogFragment dialog;

    public BackKeyListener(MeliDialogFragment meliDialogFragment) {
        this.dialog = meliDialogFragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (!this.dialog.dismissed && i == 4 && keyEvent.getAction() == 1) {
            View.OnClickListener dismissListener = this.dialog.getDismissListener();
            if (dismissListener != null) {
                dismissListener.onClick(this.dialog.rootView);
            }
            this.dialog.hide();
            return true;
        }
        return false;
    }
}
