package com.sysato.androidclient.optimizely.tracking;

import androidx.annotation.NonNull;

public interface OptimizelyTracking {

    /**
     * Older overload with string-only tags. The OptimizelyTrackingEvent overload also allows
     * non-string tag values.
     */
    @Deprecated
    void trackEvent(final EventTrackingData optimizelyTracking);

    void trackView(final ViewTrackingData viewTrackingData);

    /**
     * Tracks a new event for optimizely A/B tests
     * @param event event to track
     */
    void trackEvent(@NonNull OptimizelyTrackingEvent event);

}
