package com.sysato.androidclient.widgets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.db.ViewTrackingDataBase;
import com.sysato.widget.tracking.WidgetForegroundTracking;


/**
 * Tracking for foreground use of our widgets.
 */
public class WidgetForegroundTrackingImpl implements WidgetForegroundTracking {

    private final TrackingInterface trackingInterface;

    public WidgetForegroundTrackingImpl(TrackingInterface trackingInterface) {
        this.trackingInterface = trackingInterface;
    }

    /**
     * Passes straight through to the tracking interface. The label may be null.
     */
    @Override
    public void trackEvent(@NonNull String category, @NonNull String action, @Nullable String label) {
        trackingInterface.trackEvent(category, action, label);
    }

    @Override
    public void trackMainView() {
        trackView("main");
    }

    @Override
    public void trackHistoryView() {
        trackView("history");
    }

    @Override
    public void trackColoursView() {
        trackView("colours");
    }

    // Private helpers
    private void trackView(String viewTitle) {
        trackingInterface.trackView(new ViewTrackingDataBase("widget-settings", viewTitle, null));
    }
}
