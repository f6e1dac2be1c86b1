/*
 * Reports whether push is enabled as a user property with a fixed key.
 */
package com.sysato.androidclient.tracking.analytics.userproperties;

import androidx.annotation.NonNull;

import com.sysato.notification.push.PushInfoAnalytics;
import com.sysato.tracking.userproperties.GtmUserProperty;

public class ActivatedPush implements GtmUserProperty {

    private final String value;

    public ActivatedPush(PushInfoAnalytics pushInfoApi) {
        // Read once here, so later changes to push settings show only in a new instance; the
        // boolean becomes "true" or "false".
        value = String.valueOf(pushInfoApi.isPushEnabled());
    }

    @Override
    @NonNull
    public String getKey() {
        return "ActivatedPush";
    }

    @Override
    @NonNull
    public String getValue() {
        return value;
    }
}
