package app.ui.keyboard;

/**
 * What the keyboard listener is handed: the dialog it pads.
 */
public interface DialogContract {
}
