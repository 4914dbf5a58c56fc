// Stand-in for the MercadoLibre UI loading spinner (not served): an arc drawn from its start
// angle over its sweep angle, with the animators that its listeners (app/ui/dialog) drive.
package com.mercadolibre.android.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LoadingSpinner extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator cycleAnimator = ValueAnimator.ofInt(20, 300);
    private final ValueAnimator rotationAnimator = ValueAnimator.ofInt(0, 360);
    private final ValueAnimator restartAnimator = ValueAnimator.ofInt(300, 20);
    public int startAngle;
    public int sweepAngle;

    public LoadingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(0xff3483fa);
        reset();
    }

    public static void updateStartAngle(LoadingSpinner spinner, int angle) {
        spinner.startAngle = angle;
    }

    public static void updateSweepAngle(LoadingSpinner spinner, int angle) {
        spinner.sweepAngle = angle;
    }

    public static ValueAnimator getCycleAnimator(LoadingSpinner spinner) {
        return spinner.cycleAnimator;
    }

    public static ValueAnimator getRotationAnimator(LoadingSpinner spinner) {
        return spinner.rotationAnimator;
    }

    public static ValueAnimator getRestartAnimator(LoadingSpinner spinner) {
        return spinner.restartAnimator;
    }

    public void reset() {
        startAngle = 0;
        sweepAngle = 20;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(6f, 6f, getWidth() - 6f, getHeight() - 6f, startAngle, sweepAngle, false, paint);
    }
}
