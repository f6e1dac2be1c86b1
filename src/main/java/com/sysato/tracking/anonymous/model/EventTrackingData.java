/*
 * Contract for tracked events: required event name, optional toast text.
 */
package com.sysato.tracking.anonymous.model;

import androidx.annotation.NonNull;

public interface EventTrackingData extends TrackingData {

    @NonNull
    String getEventName();

    String getToastData();

}
