package app.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

/**
 * Hides the dialog on release of the back key, after calling the dialog's dismiss listener if it
 * has one. Returning true consumes that event. Other keys and states return false.
 */
public class BackKeyListener implements DialogInterface.OnKeyListener {
    public final MeliDialogFragment dialog;

    public BackKeyListener(MeliDialogFragment meliDialogFragment) {
        this.dialog = meliDialogFragment;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (!this.dialog.dismissed && keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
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
