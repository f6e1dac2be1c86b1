package com.sysato.androidclient.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Helpers for the services that handle the action buttons of the app's notifications.
 */
public final class NotificationUtils {

    private NotificationUtils() {
    }

    /**
     * True when the action equals one of the given names exactly; a null action matches none.
     */
    public static boolean isAction(final String action, final String... actions) {
        if (action == null) {
            return false;
        }
        for (String candidate : actions) {
            if (action.equals(candidate)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collapses the notification drawer so the activity started from a notification button is not hidden behind
     * it. From Android 12 the system closes the drawer itself and no longer lets apps send the broadcast.
     */
    public static void dismissNotificationDrawer(final Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    }
}
