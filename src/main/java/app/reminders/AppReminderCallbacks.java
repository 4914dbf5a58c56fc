/*
 * Watches activity lifecycle events to manage a return reminder. Each pause arms a repeating alarm
 * to AppAbandonmentReceiver 15 days ahead unless one is already pending. Each resume, while more
 * activities have started than stopped, cancels that alarm. Whether a reminder PendingIntent
 * exists, probed with FLAG_NO_CREATE, is the only record kept of whether a reminder is armed.
 */
package app.reminders;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.dorbelio.improveshops.receivers.AppAbandonmentReceiver;

import java.util.Calendar;

public class AppReminderCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * These counters are only ever incremented; started exceeding stopped means at least one
     * activity is between start and stop.
     */
    public int startedCount = 0;
    public int stoppedCount = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        ++startedCount;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Example: the first launch gives started 1 and stopped 0, so this check passes and any
        // pending reminder is cleared.
        if (startedCount > stoppedCount) {
            Intent intent = new Intent(activity, AppAbandonmentReceiver.class);
            // FLAG_NO_CREATE returns null instead of creating a PendingIntent, so this call only
            // probes whether a reminder exists.
            boolean alarmUp = (PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_NO_CREATE) != null);

            // the app is in use again, so the pending reminder is cancelled
            if (alarmUp) {
                // The same request code 0 and the same intent match the PendingIntent the alarm
                // holds, so the cancel calls below target it.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 0, intent, 0);
                AlarmManager alarmManager = (AlarmManager)activity.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pendingIntent);
                // The PendingIntent goes too, so the next pause finds none and arms a new reminder.
                pendingIntent.cancel();
                Log.i("NotificationHelper", "Notificacion de apertura de aplicacion CANCELADA");
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intent intent = new Intent(activity, AppAbandonmentReceiver.class);
        boolean alarmUp = (PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_NO_CREATE) != null);

        // schedule a repeating reminder 15 days from now if none is pending
        if (!alarmUp) {
            // Because each resume cancels the reminder first, the alarm armed by the latest pause
            // is the one still pending once the app leaves the foreground.
            Calendar calendar = Calendar.getInstance();
            // Example: a pause at noon on day 1 first fires at noon on day 16, then every 15 days
            // after that.
            calendar.add(Calendar.DAY_OF_YEAR, 15);

            // FLAG_UPDATE_CURRENT creates the PendingIntent that a later resume or pause finds
            // with FLAG_NO_CREATE.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager)activity.getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP uses wall-clock time and can wake the device; INTERVAL_DAY * 15 sets the
            // repeat to 15 days.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 15, pendingIntent);
            Log.i("NotificationHelper", "Notificacion de apertura de aplicacion ACTIVADA -> 15 Dias");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ++stoppedCount;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
