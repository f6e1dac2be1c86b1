/*
 * Analytics contract: log screen and named events with Bundle extras, switch whether tracking is
 * allowed, and set string user properties.
 */
package com.sysato.tracking.firebase;

import android.os.Bundle;

public interface AnalyticsTracking {

    void logScreenEvent(String screenName, Bundle bundle);

    void logEvent(String eventName, Bundle bundle);

    void updateAnalyticsState(boolean isTrackingAllowed);

    void setUserProperty(String key, String value);
}
