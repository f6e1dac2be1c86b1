/*
 * TrackingData extended with a non-null event name and toast text.
 */
package com.sysato.androidclient.tracking;

import androidx.annotation.NonNull;

public interface EventTrackingData extends TrackingData {

    @NonNull
    String getEventName();

    String getToastData();

}
