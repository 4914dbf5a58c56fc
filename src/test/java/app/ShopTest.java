package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.push.PushService;
import app.shop.session.AnalyticsTracker;
import app.shop.session.ShopSession;

import com.dorbelio.improveshops.activities.MainActivity;
import com.dorbelio.improveshops.activities.SplashActivity;
import com.mercadopago.android.px.internal.features.checkout.CheckoutActivity;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import shared.util.AppHelper;
import shopserver.ShopServer;

/**
 * Runs the app against the shop server stand-in, started once per class loader.
 */
public abstract class ShopTest {

    public static ShopServer server;

    @Before
    public void resetApp() throws IOException {
        if (server == null) {
            try {
                server = new ShopServer(new File("stubs/shopserver/shop-data.json")).start(ShopServer.PORT);
            } catch (BindException e) {
                throw new IllegalStateException("port " + ShopServer.PORT + " is taken", e);
            }
        }
        // Every device has an id; Robolectric's has none until it is given one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f2a3b4c5d6e7f");
        ShopSession.instance = null;
        AnalyticsTracker.instance = null;
        AppHelper.initialized = false;
        PushService.currentBuilder = null;
        CheckoutActivity.answerPaid(false);
        GivenGeocoder.byName.clear();
        GivenGeocoder.here = null;
    }

    /**
     * Runs the main thread's tasks, one at a time, until the condition holds.
     */
    public static void runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            } else {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /**
     * Lets the main thread run what is due within a second: layouts, animations.
     */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Creates the splash and, once the shop has loaded, turns its licence on, as a test may, before
     * the rest of the lifecycle, so that the other replies cannot all land with the licence off.
     */
    public static ActivityController<SplashActivity> startLicensed(Intent intent) {
        // the shop this start loads, not one an earlier start in the same test left
        ShopSession.getInstance().shop = null;
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, intent).create();
        runUntil(() -> ShopSession.getInstance().shop != null);
        ShopSession.getInstance().shop.getLicense().setEnable(true);
        splash.start().postCreate(null).resume().visible();
        runUntil(() -> splash.get().isFinishing() || splash.get().citySpinner.getVisibility() == View.VISIBLE);
        return splash;
    }

    public static MainActivity startHome() {
        return next(startLicensed(null).get());
    }

    /**
     * Builds and shows the activity that the given one started last.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The texts of the visible text views under the given view, one a line.
     */
    public static String visibleTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
