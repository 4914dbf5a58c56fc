// Stand-in for the push service's opened-notification result (see PushService).
package app.push;

import org.json.JSONObject;

public class NotificationOpenResult {

    public final Notification notification = new Notification();

    public static class Notification {
        public final Payload payload = new Payload();
    }

    public static class Payload {
        public JSONObject additionalData;
    }
}
