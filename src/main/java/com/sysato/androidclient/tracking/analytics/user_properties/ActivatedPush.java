/*
 * Reports under the ActivatedPush key whether push is enabled, as the text "true" or "false".
 */
package com.sysato.androidclient.tracking.analytics.user_properties;

import androidx.annotation.NonNull;

import com.sysato.androidclient.push.PushInfoAnalytics;

public class ActivatedPush implements GtmUserProperty {

    private final String value;

    public ActivatedPush(PushInfoAnalytics pushInfoAnalytics) {
        // The flag is read once here, so a later change in push settings shows up only in a new
        // instance.
        this.value = String.valueOf(pushInfoAnalytics.isPushEnabled());
    }

    @NonNull
    @Override
    public String getValue() {
        return value;
    }

    @NonNull
    @Override
    public String getKey() {
        return ACTIVATED_PUSH;
    }
}
