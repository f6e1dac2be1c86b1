/*
 * Reports under the editorialPushEnabled key whether editorial news pushes are enabled, as "true"
 * or "false".
 */
package com.sysato.androidclient.tracking.analytics.user_properties;

import androidx.annotation.NonNull;

import com.sysato.androidclient.push.PushInfoAnalytics;

public class EditorialPushEnabled implements GtmUserProperty{

    private final String value;

    public EditorialPushEnabled(PushInfoAnalytics pushInfoAnalytics) {
        // Read once at construction, so creating a fresh instance is the only way to pick up a
        // later change in this setting.
        this.value = String.valueOf(pushInfoAnalytics.isEditorialNewsEnabled());
    }

    @NonNull
    @Override
    public String getValue() {
        return value;
    }

    @NonNull
    @Override
    public String getKey() {
        return EDITORIAL_PUSH_ENABLED;
    }
}
