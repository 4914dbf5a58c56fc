/*
 * Listener that, when an animation ends, calls reset() on the spinner and then starts its cycle
 * and rotation animators again.
 */
package app.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.mercadolibre.android.ui.widgets.LoadingSpinner;

public class SpinnerEndListener extends AnimatorListenerAdapter {
    public final LoadingSpinner spinner;

    public SpinnerEndListener(LoadingSpinner loadingSpinner) {
        this.spinner = loadingSpinner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // reset runs before the two starts, so the new run begins from the reset state.
        this.spinner.reset();
        LoadingSpinner.getCycleAnimator(this.spinner).start();
        LoadingSpinner.getRotationAnimator(this.spinner).start();
    }
}
