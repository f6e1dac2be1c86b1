/*
 * Reports whether editorial news pushes are enabled, under the lower-case key
 * editorialPushEnabled.
 */
package com.sysato.androidclient.tracking.analytics.userproperties;

import androidx.annotation.NonNull;

import com.sysato.notification.push.PushInfoAnalytics;
import com.sysato.tracking.userproperties.GtmUserProperty;

public class EditorialPushEnabled implements GtmUserProperty {

    private final String value;

    public EditorialPushEnabled(PushInfoAnalytics pushInfoApi) {
        // Taken once at construction; the boolean is stored as "true" or "false" and getValue does
        // not read it again.
        value = String.valueOf(pushInfoApi.isEditorialNewsEnabled());
    }

    @Override
    @NonNull
    public String getKey() {
        return "editorialPushEnabled";
    }

    @Override
    @NonNull
    public String getValue() {
        return value;
    }
}
