/*
 * Update listener that passes each animated Integer value to LoadingSpinner.updateSweepAngle and
 * then invalidates the spinner.
 */
package app.ui.dialog;

import android.animation.ValueAnimator;

import com.mercadolibre.android.ui.widgets.LoadingSpinner;

public class SpinnerInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadingSpinner spinner;

    public SpinnerInvalidateListener(LoadingSpinner loadingSpinner) {
        this.spinner = loadingSpinner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        LoadingSpinner.updateSweepAngle(this.spinner, (Integer) valueAnimator.getAnimatedValue());
        // invalidate comes after the update, so the redraw uses the new sweep value.
        this.spinner.invalidate();
    }
}
