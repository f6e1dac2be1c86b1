package com.sysato.androidclient.optimizely.tracking;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * @deprecated new OptimizelyTracking::trackEvent method has an parameter OptimizelyTrackingEvent
 */
@Deprecated
public interface EventTrackingData {
    /**
     * Return name of the event
     *
     * @return event name
     */
    @NonNull
    String getEventName();

    /**
     * Tags for A/B test
     *
     * @return map of tags, example ["abtest" : "results"]
     */
    @NonNull
    Map<String, String> getTags();
}
