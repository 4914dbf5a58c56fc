/*
 * Runs when the dialog's entrance slide ends. It calls the title and subtitle hooks, then fades in
 * the close button that onCreateView set to alpha 0 on first show.
 */
package app.ui.dialog;

import android.text.TextUtils;
import android.view.animation.Animation;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class EntranceAnimationListener implements Animation.AnimationListener {
    public final MeliDialogFragment dialog;

    public EntranceAnimationListener(MeliDialogFragment meliDialogFragment) {
        this.dialog = meliDialogFragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The values these hooks return are not used here; only overrides with side effects
        // matter.
        this.dialog.applyTitle();
        this.dialog.getSubtitle();
        if (!TextUtils.isEmpty(null)) {
            this.dialog.getSecondaryListener();
        }
        // The close button goes from alpha 0 to 1 over 250 ms, after the slide has finished.
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(this.dialog.closeButton);
        animator.alpha(1.0f);
        animator.setDuration(250L);
        animator.start();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
