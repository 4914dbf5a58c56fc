/*
 * Shows a minimal MeliDialogFragment subclass in a plain activity and checks its state after
 * entering. It also checks the three ways it hides (close button, tap outside, back key) and how
 * it changes its container's bottom padding when the display gets shorter. show and hidden hold
 * the steps the tests share, including the settle calls that let animations and fragment
 * transactions finish.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import app.ShopTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class MeliDialogFragmentTest extends ShopTest {

    /**
     * Supplies the two members the base class asks for: a platform list-item layout as content,
     * and a dismiss listener that only counts its calls.
     */
    public static class ListDialog extends MeliDialogFragment {
        int dismissCalls;

        @Override
        public int getLayoutResId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public View.OnClickListener getDismissListener() {
            return view -> dismissCalls++;
        }
    }

    static ListDialog show() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ListDialog dialog = new ListDialog();
        dialog.show(host.getSupportFragmentManager(), "dialog");
        // settle runs the enter animation and the fragment transaction, so the views exist and are
        // laid out before the test reads them.
        settle();
        return dialog;
    }

    static void hidden(ListDialog dialog) {
        // dismissed turns true as soon as hiding starts, but the fragment is removed only after
        // the exit has run, hence the second settle.
        assertTrue(dialog.dismissed);
        settle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void entersWithItsContentAndHidesOnClose() {
        ListDialog dialog = show();
        // The given layout sits inside a ScrollView, the first child of the content container,
        // rather than being added directly.
        assertTrue(dialog.contentContainer.getChildAt(0) instanceof ScrollView);
        assertEquals(1f, dialog.rootView.getAlpha(), 0);
        settle();
        assertEquals(1f, dialog.closeButton.getAlpha(), 0);
        dialog.closeButton.performClick();
        hidden(dialog);
    }

    @Test
    public void hidesOnATapOutsideOrBack() {
        ListDialog outside = show();
        // An ACTION_UP at (1, 1) lands on the root view itself, away from the dialog's own
        // content.
        outside.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        hidden(outside);

        ListDialog back = show();
        assertTrue(back.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        hidden(back);
        // The dismiss listener is expected once for the back case.
        assertEquals(1, back.dismissCalls);
    }

    @Test
    public void padsItselfAboveTheKeyboard() {
        ListDialog dialog = show();
        int padding = dialog.getResources().getDimensionPixelSize(app.ui.keyboard.DimenResources.ui_dialog_vertical_padding);
        assertEquals(padding, dialog.dialogContainer.getPaddingBottom());
        // the keyboard takes the lower part of the window
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(300);
        // The padding is recomputed only when a global layout is dispatched, not when the display
        // height changes.
        dialog.rootView.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(dialog.getResources().getDimensionPixelSize(app.ui.keyboard.DimenResources.ui_dialog_bottom_padding_with_keyboard),
                dialog.dialogContainer.getPaddingBottom());
        // A taller display gives back the normal padding on the next layout pass.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(470);
        dialog.rootView.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(padding, dialog.dialogContainer.getPaddingBottom());
    }
}
