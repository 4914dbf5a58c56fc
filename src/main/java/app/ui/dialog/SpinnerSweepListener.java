/*
 * Update listener that sends each animated Integer value to LoadingSpinner.updateSweepAngle and
 * invalidates the spinner so it redraws.
 */
package app.ui.dialog;

import android.animation.ValueAnimator;

import com.mercadolibre.android.ui.widgets.LoadingSpinner;

public class SpinnerSweepListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadingSpinner spinner;

    public SpinnerSweepListener(LoadingSpinner loadingSpinner) {
        this.spinner = loadingSpinner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs Integer animated values; another type throws ClassCastException.
        LoadingSpinner.updateSweepAngle(this.spinner, (Integer) valueAnimator.getAnimatedValue());
        this.spinner.invalidate();
    }
}
