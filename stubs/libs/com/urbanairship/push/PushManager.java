// Stand-in for Airship push (com.urbanairship), which no registry here serves: hands each received
// push to the registered push listeners. There is no push transport here: a push arrives through
// deliver(). The stand-in posts no notification of its own, so its listeners are told
// notificationPosted = false and the NotificationListener is kept but never called.
package com.urbanairship.push;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushManager {

    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private volatile NotificationListener notificationListener;
    private volatile boolean userNotificationsEnabled;

    public boolean isUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    /** A push received by the device (e.g. handed in by a test). */
    public void deliver(PushMessage message) {
        for (PushListener listener : pushListeners) {
            listener.onPushReceived(message, false);
        }
    }
}
