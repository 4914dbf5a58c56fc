// Stand-in for PrettyDialog's button callback (not served).
package libs.mjn.prettydialog;

public interface PrettyDialogCallback {
    void onClick();
}
