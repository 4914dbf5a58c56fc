/*
 * Checks what the Application does beyond any single screen. That covers push setup and the splash
 * intents started by opened notifications, and the come-back reminder alarm armed on pause and
 * cancelled on resume. It also covers the notifications posted by the reminder and by the
 * cart-abandonment receiver, and the first-run analytics setup. opened sends a payload through
 * PushService and returns the activity the app started, or null when none was started.
 */
package com.dorbelio.improveshops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.ShopTest;
import app.push.PushService;
import app.shop.session.AnalyticsTracker;

import com.dorbelio.improveshops.activities.SplashActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ImproveShopsApplicationTest extends ShopTest {

    static ImproveShopsApplication app() {
        return (ImproveShopsApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each call sees only what this
     * payload started, and null means nothing was started.
     */
    static Intent opened(String data) throws Exception {
        PushService.openNotification(data == null ? null : new JSONObject(data));
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void openedPushNotificationsStartTheSplashWithTheirProductOrCategory() throws Exception {
        // Without a stored app id, setup makes no push builder.
        app().startNotificationSetup();
        assertNull(PushService.currentBuilder);
        app().getSharedPreferences("notification", Context.MODE_PRIVATE).edit().putString("one_signal_app_id", "push-app-401").commit();
        // Once an id is stored in the notification preferences, setup builds one. The app id
        // asserted below is a fixed value, not the stored one.
        app().startNotificationSetup();
        assertEquals("YOUR_ONESIGNAL_APP_ID", PushService.currentBuilder.appId);
        assertEquals("REMOTE", PushService.currentBuilder.projectNumber);

        // With both ids present, the product id wins and the category id is dropped. The ids
        // arrive as strings and come out as long extras.
        Intent product = opened("{\"product_id\":\"3\",\"category_id\":\"20\"}");
        assertEquals(SplashActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(3L, product.getLongExtra("product_id", 0));
        assertFalse(product.hasExtra("category_id"));
        // FLAG_ACTIVITY_CLEAR_TASK makes the splash start in a fresh task instead of stacking on
        // top of the current screens.
        assertTrue((product.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(20L, opened("{\"category_id\":\"20\"}").getLongExtra("category_id", 0));
        // A payload with neither id still opens the splash, but with no extras at all.
        assertNull(opened("{\"campaign\":\"verano\"}").getExtras());
        // an id that is not a number opens nothing
        assertNull(opened("{\"product_id\":\"tres\"}"));
        assertNull(opened("{\"category_id\":\"\"}"));
        assertNull(opened(null));
    }

    @Test
    public void theComeBackReminderIsArmedOnPauseAndCancelledOnResume() {
        // A plain AppCompatActivity is enough, so arming follows the activity lifecycle rather
        // than any screen of the app.
        AlarmManager alarms = app().getSystemService(AlarmManager.class);
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screen.pause();
        ShadowAlarmManager.ScheduledAlarm reminder = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(15 * AlarmManager.INTERVAL_DAY, reminder.interval);
        // The first trigger is expected 15 days ahead, allowing a minute of slack for the time the
        // test takes.
        assertEquals(15 * AlarmManager.INTERVAL_DAY, reminder.triggerAtTime - System.currentTimeMillis(), 60000);
        screen.resume();
        // Resume cancels the alarm, and the next pause arms exactly one again rather than adding a
        // second.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        screen.pause();
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void remindersShowANotificationThatOpensTheShop() throws Exception {
        Robolectric.buildActivity(AppCompatActivity.class).setup().pause();
        AlarmManager alarms = app().getSystemService(AlarmManager.class);
        // Fires the reminder's PendingIntent by hand, and settle lets the resulting work post the
        // notification.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        settle();
        NotificationManager notifications = app().getSystemService(NotificationManager.class);
        Notification comeBack = shadowOf(notifications).getAllNotifications().get(0);
        assertTrue(shadowOf(comeBack).getContentText().toString().contains("novedades"));
        assertEquals(SplashActivity.class.getName(), shadowOf(comeBack.contentIntent).getSavedIntent().getComponent().getClassName());

        // The cart-abandonment receiver posts a second notification under id 2, and its text
        // mentions the cart.
        new com.dorbelio.improveshops.receivers.CartAbandonmentReceiver().onReceive(app(), new Intent());
        assertEquals(2, shadowOf(notifications).getAllNotifications().size());
        assertTrue(shadowOf(notifications).getNotification(2).extras.getString(Notification.EXTRA_TEXT).contains("carrito"));
    }

    @Test
    public void analyticsRegisterTheAppAndMarkTheFirstRunOnce() throws Exception {
        AnalyticsTracker analytics = AnalyticsTracker.getInstance();
        analytics.init(app());
        assertEquals("Tienda", analytics.tracker.getSuperProperties().getString("app_name"));
        assertEquals("com.improveshops.GrupoTwan", analytics.tracker.getSuperProperties().getString("app_package"));
        // init marks the first run as done, so the flag reads false even though true is the
        // default.
        assertFalse(app().getSharedPreferences("tracking", Context.MODE_PRIVATE).getBoolean("first_time", true));
    }
}
