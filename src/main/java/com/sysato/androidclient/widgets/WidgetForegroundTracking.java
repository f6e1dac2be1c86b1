package com.sysato.androidclient.widgets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.tracking.ViewTrackingDataBase;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tracking for foreground use of our widgets.
 */
@Singleton
public class WidgetForegroundTracking {

    private final TrackingInterface trackingInterface;

    @Inject
    public WidgetForegroundTracking(TrackingInterface trackingInterface) {
        this.trackingInterface = trackingInterface;
    }

    /**
     * Passes straight through to the tracking interface. The label may be null.
     */
    public void trackEvent(@NonNull String category, @NonNull String action, @Nullable String label) {
        trackingInterface.trackEvent(category, action, label);
    }

    public void trackMainView() {
        trackView("main");
    }

    public void trackHistoryView() {
        trackView("history");
    }

    public void trackColoursView() {
        trackView("colours");
    }

    // Private helpers
    private void trackView(String viewTitle) {
        trackingInterface.trackView(new ViewTrackingDataBase("widget-settings", viewTitle));
    }
}
