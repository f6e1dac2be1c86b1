/*
 * Forwards widget settings usage to the TrackingManager, sending free-form events as generic event
 * data and each of the three named screens as a view record.
 */
package com.sysato.androidclient.widgets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.tracking.GenericEventTrackingData;
import com.sysato.tracking.db.ViewTrackingDataBase;
import com.sysato.widget.tracking.WidgetForegroundTracking;


/**
 * Tracking for foreground use of our widgets.
 */
public class WidgetForegroundTrackingImpl implements WidgetForegroundTracking {

    /**
     * Single sink for every event and view this class sends.
     */
    private final TrackingManager trackingManager;

    public WidgetForegroundTrackingImpl(TrackingManager trackingManager) {
        this.trackingManager = trackingManager;
    }

    /**
     * Sent as a generic event through the tracking manager. The label may be null.
     */
    @Override
    public void trackEvent(@NonNull String category, @NonNull String action, @Nullable String label) {
        // Wraps the three values unchanged in GenericEventTrackingData.
        trackingManager.trackEvent(new GenericEventTrackingData(category, action, label));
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
        // Every view shares the first value widget-settings and passes null as the third; for
        // example, trackHistoryView sends widget-settings, history and null.
        trackingManager.trackView(new ViewTrackingDataBase("widget-settings", viewTitle, null));
    }
}
