package com.sysato.androidclient.optimizely.tracking;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Tag values are Object, so tags may hold booleans and numbers as well as strings.
 */
public interface OptimizelyTrackingEvent {

    /**
     * Return name of the event
     *
     * @return event name
     */
    @NonNull
    public String getEventName();

    /**
     * Returns optional event tags as key-value pairs.
     *
     * @return map of tag, example {"abtest" : "results", "boolTag": true, "numberTag": 100}
     */
    @NonNull
    public Map<String, Object> getTags();
}
