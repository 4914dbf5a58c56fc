/*
 * Attaches the spinner listeners to hand-made ValueAnimators and checks the LoadingSpinner angles
 * they set and the animators they start when an animation ends. A second test writes an
 * ErrorView's saved state to a Parcel and reads it back through ErrorViewParcelCreator.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.os.Parcel;

import app.ShopTest;

import com.mercadolibre.android.ui.widgets.ErrorView;
import com.mercadolibre.android.ui.widgets.LoadingSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpinnerListenersTest extends ShopTest {

    @Test
    public void listenersDriveTheSpinnersAngles() {
        LoadingSpinner spinner = new LoadingSpinner(RuntimeEnvironment.getApplication(), null);
        ValueAnimator sweep = ValueAnimator.ofInt(20, 200);
        sweep.addUpdateListener(new SpinnerSweepListener(spinner));
        ValueAnimator rotation = ValueAnimator.ofInt(0, 270);
        rotation.addUpdateListener(new SpinnerAngleListener(spinner));
        rotation.addListener(new SpinnerEndListener(spinner));
        sweep.addListener(new SpinnerStopListener(spinner));
        sweep.start();
        rotation.start();
        // end jumps the sweep to its last value, 200, and fires the end callbacks, so the listener
        // on its end has started the restart animator by the next line.
        sweep.end();
        assertEquals(200, spinner.sweepAngle);
        assertTrue(LoadingSpinner.getRestartAnimator(spinner).isStarted());
        LoadingSpinner.getRestartAnimator(spinner).addUpdateListener(new SpinnerInvalidateListener(spinner));
        // Ending the restart animator leaves the sweep at 20, the low end of the sweep range.
        LoadingSpinner.getRestartAnimator(spinner).end();
        assertEquals(20, spinner.sweepAngle);

        rotation.end();
        // the end of a turn resets the spinner and starts a new cycle and turn
        assertEquals(0, spinner.startAngle);
        assertTrue(LoadingSpinner.getCycleAnimator(spinner).isStarted());
        assertTrue(LoadingSpinner.getRotationAnimator(spinner).isStarted());
    }

    @Test
    public void errorViewStateComesBackFromItsParcel() {
        ErrorView error = new ErrorView(RuntimeEnvironment.getApplication(), null);
        error.setText("Sin conexion");
        Parcel parcel = Parcel.obtain();
        error.onSaveInstanceState().writeToParcel(parcel, 0);
        // Rewinds the parcel so the creator reads from the start of what was written, not from its
        // end.
        parcel.setDataPosition(0);
        ErrorView.SavedState state = new ErrorViewParcelCreator().createFromParcel(parcel, null);
        assertEquals("Sin conexion", state.message);
        assertEquals(3, new ErrorViewParcelCreator().newArray(3).length);
    }
}
