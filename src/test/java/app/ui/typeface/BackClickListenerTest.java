/*
 * Checks that BackClickListener finishes its activity on a click. startHome runs first, so the
 * session holds a loaded shop when UsActivity is built.
 */
package app.ui.typeface;

import static org.junit.Assert.assertTrue;

import android.view.View;

import app.ShopTest;

import com.dorbelio.improveshops.activities.UsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackClickListenerTest extends ShopTest {

    @Test
    public void aClickGoesBack() {
        startHome();
        UsActivity us = Robolectric.buildActivity(UsActivity.class).setup().get();
        new BackClickListener(us).onClick(new View(us));
        assertTrue(us.isFinishing());
    }
}
