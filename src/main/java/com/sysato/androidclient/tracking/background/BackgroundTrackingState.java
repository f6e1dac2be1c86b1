package com.sysato.androidclient.tracking.background;

import com.sysato.androidclient.tracking.TrackingPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether background events may be tracked: not once the user opted out of analytics.
 */
@Singleton
public class BackgroundTrackingState {

    private final TrackingPreferences trackingPreferences;

    @Inject
    public BackgroundTrackingState(TrackingPreferences trackingPreferences) {
        this.trackingPreferences = trackingPreferences;
    }

    public boolean isTrackingAllowed() {
        return !trackingPreferences.getDidUserOptOutForAnalytics();
    }
}
