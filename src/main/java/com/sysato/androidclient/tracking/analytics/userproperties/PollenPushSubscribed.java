/*
 * Exposes the pollen push subscription state as a GTM user property under the fixed key
 * PollenPushSubscribed.
 */
package com.sysato.androidclient.tracking.analytics.userproperties;

import androidx.annotation.NonNull;

import com.sysato.androidclient.push.PushInfoAnalytics;
import com.sysato.tracking.userproperties.GtmUserProperty;

public class PollenPushSubscribed implements GtmUserProperty {

    private final String value;

    public PollenPushSubscribed(PushInfoAnalytics pushInfoAnalytics) {
        // Read once here, so later changes in the push settings are not reflected by this object.
        value = pushInfoAnalytics.getPollenPushDimension();
    }

    @NonNull
    @Override
    public String getValue() {
        return value;
    }

    @NonNull
    @Override
    public String getKey() {
        return "PollenPushSubscribed";
    }
}
