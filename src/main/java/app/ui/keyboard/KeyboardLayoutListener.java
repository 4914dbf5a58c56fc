/*
 * Watches layout passes of a window's decor view to detect the soft keyboard opening or closing.
 * Each pass measures the visible frame height and compares it with the previous pass: a drop is
 * treated as the keyboard showing and a rise as it hiding. Either way, the dialog reapplies its
 * title and switches its bottom padding.
 */
package app.ui.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.ui.dialog.MeliDialogFragment;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Rect visibleFrame = new Rect();
    public final View decorView;
    /**
     * Must be a MeliDialogFragment, because onGlobalLayout casts it and a different type throws
     * ClassCastException.
     */
    public final DialogContract listener;
    public int lastVisibleHeight;

    public KeyboardLayoutListener(final View decorView,
                                  final DialogContract listener) {
        this.decorView = decorView;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        decorView.getWindowVisibleDisplayFrame(visibleFrame);
        final int currentVisibleHeight = visibleFrame.height();

        // Zero means there was no earlier pass, so the first call only records a baseline.
        if (lastVisibleHeight != 0) {
            // For example, a height of 1800 followed by 1100 fell, so the keyboard padding is
            // applied; equal heights change nothing.
            if (lastVisibleHeight > currentVisibleHeight) {
                ((MeliDialogFragment) this.listener).applyTitle();
                ((MeliDialogFragment) this.listener).setDialogBottomPadding(DimenResources.ui_dialog_bottom_padding_with_keyboard);
            } else if (lastVisibleHeight < currentVisibleHeight) {
                ((MeliDialogFragment) this.listener).applyTitle();
                ((MeliDialogFragment) this.listener).setDialogBottomPadding(DimenResources.ui_dialog_vertical_padding);
            }
        }

        lastVisibleHeight = currentVisibleHeight;
    }

    @Override
    public String toString() {
        return "KeyboardEventListener{" +
                "windowVisibleDisplayFrame=" + visibleFrame +
                ", lastVisibleDecorViewHeight=" + lastVisibleHeight +
                ", decorView=" + decorView +
                ", listener=" + listener +
                '}';
    }
}
