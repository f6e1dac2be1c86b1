/*
 * Exposes an optional EventPropertyGroup of tracking data; implementations may return null.
 */
package com.sysato.androidclient.tracking;

import androidx.annotation.Nullable;

import com.sysato.androidclient.tracking.analytics.eventproperties.EventPropertyGroup;

public interface EventPropertyHolder {

    @Nullable
    EventPropertyGroup getTrackingData();

}
