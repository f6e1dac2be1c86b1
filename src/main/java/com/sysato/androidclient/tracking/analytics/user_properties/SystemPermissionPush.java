/*
 * Reports under the systemPermissionPush key whether the operating system allows this app to show
 * notifications, as "true" or "false".
 */
package com.sysato.androidclient.tracking.analytics.user_properties;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

public class SystemPermissionPush implements GtmUserProperty {

    private final String value;

    public SystemPermissionPush(Context context) {
        // NotificationManagerCompat checks the system-level notification setting and not any push
        // option inside the app; the result is captured once.
        this.value = String.valueOf(NotificationManagerCompat.from(context).areNotificationsEnabled());
    }

    @NonNull
    @Override
    public String getValue() {
        return value;
    }

    @NonNull
    @Override
    public String getKey() {
        return SYSTEM_PERMISSION_PUSH;
    }
}
