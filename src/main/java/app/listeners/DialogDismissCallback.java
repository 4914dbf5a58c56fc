package app.listeners;

import com.dorbelio.improveshops.activities.ProductActivity;

import f.a.a.g_2;
import libs.mjn.prettydialog.PrettyDialog;

/**
 * Button callback that only closes the given dialog. The activity argument is not kept.
 */
public class DialogDismissCallback implements g_2 {

    public final PrettyDialog dialog;

    public DialogDismissCallback(ProductActivity activity, PrettyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a() {

        dialog.dismiss();

    }
}
