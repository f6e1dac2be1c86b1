package com.sysato.shared.tracking.anonymoustracking.model;

import androidx.annotation.NonNull;

/**
 * An event is identified by its non-null name. The toast text carries no nullness annotation, so
 * callers should not assume it is present.
 */
public interface EventTrackingData extends TrackingData {

    /**
     * Get the display name of the event, that should be tracked.
     *
     * @return the name of the event that should be tracked.
     */
    @NonNull
    String getEventName();

    /**
     * Returns the data that should be used in the toast.
     *
     * @return String that will be shown in toast
     */
    String getToastData();

}
