/*
 * Reports whether the system lets the app post notifications, read through
 * NotificationManagerCompat, under the key systemPermissionPush.
 */
package com.sysato.androidclient.tracking.analytics.userproperties;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.sysato.tracking.userproperties.GtmUserProperty;

public class SystemPermissionPush implements GtmUserProperty {

    private final String value;

    public SystemPermissionPush(Context context) {
        // This is the OS-level switch, separate from in-app push settings; blocking notifications
        // in system settings yields "false". It is read only once, at construction.
        final boolean pushPermission = NotificationManagerCompat.from(context).areNotificationsEnabled();
        value = String.valueOf(pushPermission);
    }

    @Override
    @NonNull
    public String getKey() {
        return "systemPermissionPush";
    }

    @Override
    @NonNull
    public String getValue() {
        return value;
    }
}
