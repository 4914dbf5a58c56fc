/*
 * Checks how SnackbarMessage styles a snackbar. Its last argument picks the background colour, the
 * message text is white, and the message and action use the light and regular app fonts. It also
 * checks that TypefaceHelper sets and clears the typeface of a Switch. Fonts are compared by
 * identity, which relies on TypefaceCache returning the same Typeface object for the same path.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import app.ShopTest;
import app.ui.typeface.TypefaceHelper;

import com.google.android.material.snackbar.Snackbar;
import com.mercadolibre.android.ui.font.Font;

import lib.font.typeface.cache.TypefaceCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnackbarMessageTest extends ShopTest {

    @Test
    public void snackbarTakesTheColourOfItsTypeAndTheAppFonts() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View content = host.findViewById(android.R.id.content);
        // Type 2 gives the error colour, and type 0, further down, gives a different plain colour.
        SnackbarMessage error = SnackbarMessage.make(content, "No se pudo guardar", Snackbar.LENGTH_LONG, 2);
        // The background is expected to be a ColorDrawable, and the cast fails if it is not.
        assertEquals(Color.parseColor("#c62828"), ((ColorDrawable) error.snackbar.getView().getBackground()).getColor());
        assertEquals(Color.WHITE, error.getMessageView().getCurrentTextColor());
        assertEquals("No se pudo guardar", error.getMessageView().getText().toString());
        assertSame(TypefaceCache.load(host.getAssets(), Font.LIGHT.getFontPath()), error.getMessageView().getTypeface());
        assertSame(TypefaceCache.load(host.getAssets(), Font.REGULAR.getFontPath()), error.getActionView().getTypeface());
        SnackbarMessage plain = SnackbarMessage.make(content, "Listo", Snackbar.LENGTH_SHORT, 0);
        assertEquals(Color.parseColor("#333333"), ((ColorDrawable) plain.snackbar.getView().getBackground()).getColor());
    }

    @Test
    public void typefacesApplyToSwitchLabelsToo() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Switch toggle = new Switch(host);
        TypefaceHelper.setTypeface(toggle, Font.REGULAR);
        assertNotNull(toggle.getTypeface());
        // Font.REGULAR is expected to load from fonts/regular.ttf, the path passed by hand here.
        assertSame(toggle.getTypeface(), TypefaceCache.load(host.getAssets(), "fonts/regular.ttf"));
        // A null font clears the typeface rather than keeping the regular one.
        TypefaceHelper.setTypeface(toggle, null);
        assertEquals(null, toggle.getTypeface());
    }
}
