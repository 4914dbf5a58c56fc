// Stand-in for the push notification service (a remote service not rebuilt here): it keeps what
// init is given, and openNotification hands an opened notification to the registered handler.
package app.push;

import android.content.Context;

import org.json.JSONObject;

public class PushService {

    public enum DisplayOption { Notification }

    public interface OpenedHandler {
        void handleNotificationOpened(NotificationOpenResult result);
    }

    public static class Builder {
        public Context context;
        public String projectNumber;
        public String appId;
        public boolean keepDisplayOption;
        public DisplayOption displayOption;
        public boolean optionEnabled;
        public OpenedHandler openedHandler;
    }

    public static Builder currentBuilder;

    public static void init(Context context, String projectNumber, String appId, OpenedHandler handler) {
        if (currentBuilder == null) {
            currentBuilder = new Builder();
        }
        currentBuilder.context = context;
        currentBuilder.projectNumber = projectNumber;
        currentBuilder.appId = appId;
        currentBuilder.openedHandler = handler;
    }

    /**
     * What the service does when the user opens a notification carrying this data.
     */
    public static void openNotification(JSONObject additionalData) {
        NotificationOpenResult result = new NotificationOpenResult();
        result.notification.payload.additionalData = additionalData;
        if (currentBuilder != null && currentBuilder.openedHandler != null) {
            currentBuilder.openedHandler.handleNotificationOpened(result);
        }
    }
}
