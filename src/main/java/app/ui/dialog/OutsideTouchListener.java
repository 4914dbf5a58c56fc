/*
 * Touch handler for the dialog's full-screen outer container. It hides the dialog when a finger
 * lifts outside the screen bounds of a given inner view, after running an optional listener.
 */
package app.ui.dialog;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class OutsideTouchListener implements View.OnTouchListener {
    public final MeliDialogFragment dialog;
    public final View.OnClickListener listener;
    public final View view;

    public OutsideTouchListener(MeliDialogFragment meliDialogFragment, View view, View.OnClickListener onClickListener) {
        this.dialog = meliDialogFragment;
        this.view = view;
        this.listener = onClickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP is handled. Once the dialog is dismissed, touches are ignored
        // and not consumed.
        if (!this.dialog.dismissed && motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // getGlobalVisibleRect fills screen coordinates, the same space as getRawX and
            // getRawY.
            Rect rect = new Rect();
            this.view.getGlobalVisibleRect(rect);
            // The comparisons are strict, so a lift exactly on an edge counts as outside. For
            // example, with left 100, rawX 100 fails rawX > 100 and the dialog hides. A lift
            // inside returns false and is not consumed.
            if (motionEvent.getRawY() < rect.bottom && motionEvent.getRawY() > rect.top && motionEvent.getRawX() < rect.right && motionEvent.getRawX() > rect.left) {
                return false;
            }
            if (this.listener != null) {
                this.listener.onClick(view);
            }
            this.dialog.hide();
            return true;
        }
        return false;
    }
}
