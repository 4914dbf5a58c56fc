/*
 * Holds one shared constant, 401, stored as a boxed Long and named shopId.
 */
package app.reminders;

public class NotificationIds {
    public static final Long shopId = 401L;
}
