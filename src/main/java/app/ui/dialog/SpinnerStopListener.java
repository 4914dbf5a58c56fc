/*
 * Listener that starts the spinner's restart animator when the animation it is attached to ends,
 * chaining one animation into the next.
 */
package app.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.mercadolibre.android.ui.widgets.LoadingSpinner;

public class SpinnerStopListener extends AnimatorListenerAdapter {
    public final LoadingSpinner spinner;

    public SpinnerStopListener(LoadingSpinner loadingSpinner) {
        this.spinner = loadingSpinner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        LoadingSpinner.getRestartAnimator(this.spinner).start();
    }
}
