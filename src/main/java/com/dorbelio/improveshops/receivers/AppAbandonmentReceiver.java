/*
 * Builds and posts a reminder notification each time the broadcast arrives; subclasses change only
 * the id and text through the two overridable methods, so each reminder kind keeps its own
 * notification and pending intent. onReceive makes sure the channel exists on API 26 and up,
 * builds a tap intent that restarts SplashActivity in a fresh task, posts the notification and
 * logs it.
 */
package com.dorbelio.improveshops.receivers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.dorbelio.improveshops.activities.SplashActivity;

/**
 * Recordatorio de apertura de aplicacion: fires when the app has not been opened for 15 days and
 * shows a notification that opens the shop.
 */
public class AppAbandonmentReceiver extends BroadcastReceiver {

    public int notificationId() {
        return 1;
    }

    public String message() {
        return "Hace mucho que no nos visitas, ¡mira las novedades de la tienda!";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("reminders", "Recordatorios", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Using the notification id as request code keeps the two reminders' PendingIntents
        // distinct even though both target the same activity.
        PendingIntent open = PendingIntent.getActivity(context, notificationId(),
                new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK), 0);
        // setAutoCancel dismisses the notification once tapped; posting again with the same id
        // replaces the earlier one instead of stacking.
        manager.notify(notificationId(), new NotificationCompat.Builder(context, "reminders")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(message())
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
        Log.i("NotificationHelper", "Notificacion mostrada: " + message());
    }
}
