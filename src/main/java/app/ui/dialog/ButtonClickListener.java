/*
 * Click handler for dialog buttons that runs an optional wrapped listener and then starts the
 * dialog's hide. It does nothing once the dialog is dismissed.
 */
package app.ui.dialog;

import android.view.View;

public class ButtonClickListener implements View.OnClickListener {
    public final MeliDialogFragment dialog;
    public final View.OnClickListener listener;

    public ButtonClickListener(MeliDialogFragment meliDialogFragment, View.OnClickListener onClickListener) {
        this.dialog = meliDialogFragment;
        this.listener = onClickListener;
    }

    @Override
    public void onClick(View view) {
        // The dismissed check stops a second tap during the exit animation from running the
        // listener or hide() again.
        if (!this.dialog.dismissed) {
            if (this.listener != null) {
                this.listener.onClick(view);
            }
            this.dialog.hide();
        }
    }
}
