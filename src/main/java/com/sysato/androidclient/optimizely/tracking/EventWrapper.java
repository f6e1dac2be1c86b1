/*
 * Adapts an EventTrackingDataBase to the deprecated EventTrackingData interface, passing the event
 * name through and reporting no tags.
 */
package com.sysato.androidclient.optimizely.tracking;

import androidx.annotation.NonNull;

import com.sysato.tracking.db.EventTrackingDataBase;

import java.util.HashMap;
import java.util.Map;

public class EventWrapper implements EventTrackingData {


    private final EventTrackingDataBase wrapped;

    /**
     * @param wrapped EventTrackingDataBase to wrap
     */
    public EventWrapper(final EventTrackingDataBase wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    @NonNull
    public String getEventName() {
        return wrapped.getEventName();
    }

    @Override
    @NonNull
    public Map<String, String> getTags() {
        // Always returns a new, empty map, so no tags from the wrapped object are ever reported.
        return new HashMap<>();
    }
}
