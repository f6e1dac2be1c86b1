/*
 * Reports the pollen push dimension text from the push info under the PollenPushSubscribed key.
 */
package com.sysato.androidclient.tracking.analytics.user_properties;

import androidx.annotation.NonNull;

import com.sysato.androidclient.push.PushInfoAnalytics;

public class PollenPushSubscribed implements GtmUserProperty {

    private final String value;

    public PollenPushSubscribed(PushInfoAnalytics pushInfoAnalytics) {
        // Unlike the boolean properties, this value is stored as returned without String.valueOf,
        // so the non-null promise of getValue depends on this getter returning text.
        this.value = pushInfoAnalytics.getPollenPushDimension();
    }

    @NonNull
    @Override
    public String getValue() {
        return value;
    }

    @NonNull
    @Override
    public String getKey() {
        return POLLEN_PUSH_SUBSCRIBED;
    }
}
