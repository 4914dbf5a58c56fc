/*
 * Runnable that hide() posts on the root view with a 350 ms delay, so the dismissal happens after
 * the fade-out has played.
 */
package app.ui.dialog;

public class DialogDismissTask implements Runnable {
    public final MeliDialogFragment dialog;

    public DialogDismissTask(MeliDialogFragment meliDialogFragment) {
        this.dialog = meliDialogFragment;
    }

    @Override
    public void run() {
        MeliDialogFragment.hideNow(this.dialog);
    }
}
