/*
 * Button callback for a product-screen dialog whose only action is to dismiss the dialog passed to
 * it at construction.
 */
package app.listeners;

import com.dorbelio.improveshops.activities.ProductActivity;

import libs.mjn.prettydialog.PrettyDialogCallback;
import libs.mjn.prettydialog.PrettyDialog;

public class DialogDismissCallback implements PrettyDialogCallback {

    public final PrettyDialog dialog;

    public DialogDismissCallback(ProductActivity activity, PrettyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick() {

        dialog.dismiss();

    }
}
