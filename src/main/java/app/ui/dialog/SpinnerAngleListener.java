/*
 * Update listener that passes each animated Integer value to LoadingSpinner.updateStartAngle for
 * the spinner it holds.
 */
package app.ui.dialog;

import android.animation.ValueAnimator;

import com.mercadolibre.android.ui.widgets.LoadingSpinner;

public class SpinnerAngleListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadingSpinner spinner;

    public SpinnerAngleListener(LoadingSpinner loadingSpinner) {
        this.spinner = loadingSpinner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an animator that yields Integer values, such as one from
        // ValueAnimator.ofInt; other types throw ClassCastException.
        LoadingSpinner.updateStartAngle(this.spinner, (Integer) valueAnimator.getAnimatedValue());
    }
}
