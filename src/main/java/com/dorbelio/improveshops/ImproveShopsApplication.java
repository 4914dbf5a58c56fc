/*
 * Application entry point that registers the reminder lifecycle callbacks and, when a notification
 * app id is configured, sets up push notifications through PushService. Setup calls
 * PushService.init twice. The first call passes the configured id and no handler. After
 * PushService.currentBuilder is adjusted, the second call passes the project number and app id
 * read from the manifest metadata, together with a NotificationHandler. That handler reacts to
 * opened notifications by restarting the app at SplashActivity, forwarding a product or category
 * id from the notification's extra data.
 */
package com.dorbelio.improveshops;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Log;

import shared.util.AppHelper;

import app.push.NotificationOpenResult;
import app.push.PushService;
import app.reminders.AppReminderCallbacks;

import com.dorbelio.improveshops.activities.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ImproveShopsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(new AppReminderCallbacks());

        // An empty id skips push setup entirely; startNotificationSetup repeats the same check, so
        // calling it directly with no id does nothing.
        if (!AppHelper.getNotificationAppId(this).equals("")) {
            this.startNotificationSetup();
        }
    }

    public void startNotificationSetup() {
        String notificationId = AppHelper.getNotificationAppId(this);

        if (!notificationId.equals("")) {
            PushService.init(this, "REMOTE", notificationId, null);

            // The builder is read only after the first init call, and it is the same object as
            // PushService.currentBuilder, so assigning it back below changes no reference.
            PushService.Builder builder = PushService.currentBuilder;
            builder.keepDisplayOption = false;
            builder.displayOption = PushService.DisplayOption.Notification;
            builder.optionEnabled = false;
            builder.openedHandler = new NotificationHandler();
            if (PushService.currentBuilder.keepDisplayOption)
                builder.displayOption = PushService.currentBuilder.displayOption;
            PushService.currentBuilder = builder;

            PushService.Builder startBuilder = PushService.currentBuilder;
            Context context = startBuilder.context;
            // The context is taken from the builder and the builder's reference is cleared; if it
            // is null, the next call throws and the catch block below absorbs it.
            startBuilder.context = null;

            try {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                String googleProjectNumber = appInfo.metaData.getString("onesignal_google_project_number");
                // A value longer than four characters keeps only what follows its first four, e.g.
                // a 16-character value keeps its last 12; shorter values pass unchanged.
                if (googleProjectNumber != null && googleProjectNumber.length() > 4)
                    googleProjectNumber = googleProjectNumber.substring(4);
                PushService.init(context, googleProjectNumber, appInfo.metaData.getString("onesignal_app_id"), PushService.currentBuilder.openedHandler);

            } catch (Throwable t) {
                // Any failure, including absent metadata, is printed and ignored so application
                // startup continues.
                t.printStackTrace();
            }
        }
    }

    /**
     * Inner (non-static) so it can reach getApplicationContext() of the enclosing application.
     */
    public class NotificationHandler implements PushService.OpenedHandler {
        // Opens the splash screen, passing on the product or category from the notification data.
        @Override
        public void handleNotificationOpened(NotificationOpenResult result) {
            JSONObject data = result.notification.payload.additionalData;
            // Notifications without additional data start nothing.
            if (data != null) {
                if (data.has("product_id")) {
                    Long value = 0L;
                    try {
                        // has() has already confirmed the key, but a non-numeric value throws
                        // NumberFormatException, which is logged and no activity is started.
                        value = Long.parseLong(data.getString("product_id"));

                        Intent i = new Intent()
                                .setClass(getApplicationContext(), SplashActivity.class);
                        // NEW_TASK is required to start an activity from the application context;
                        // CLEAR_TASK removes the existing task so the splash screen becomes its
                        // root.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("product_id", value);
                        getApplicationContext().startActivity(i);
                    } catch (JSONException | NumberFormatException e) {
                        Log.e("e", e.toString());
                    }
                } else if (data.has("category_id")) {
                    // Reached only without product_id, so product_id wins when both ids are
                    // present.
                    Long value = 0L;
                    try {
                        value = Long.parseLong(data.getString("category_id"));

                        Intent i = new Intent()
                                .setClass(getApplicationContext(), SplashActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("category_id", value);
                        getApplicationContext().startActivity(i);
                    } catch (JSONException | NumberFormatException e) {
                        Log.e("e", e.toString());
                    }
                } else {
                    Intent i = new Intent()
                            .setClass(getApplicationContext(), SplashActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(i);
                }
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
