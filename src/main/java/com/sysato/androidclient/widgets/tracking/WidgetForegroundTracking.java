/*
 * Forwards widget-settings analytics to the tracking interface. Events pass through unchanged, and
 * each settings screen is reported as a view made of the fixed "widget-settings" value and a
 * screen label.
 */
package com.sysato.androidclient.widgets.tracking;

import com.sysato.androidclient.tracking.ViewTrackingDataBase;
import com.sysato.tracking.TrackingInterface;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WidgetForegroundTracking {

    private final TrackingInterface trackingInterface;

    @Inject
    public WidgetForegroundTracking(
            final TrackingInterface trackingInterface
    ) {
        this.trackingInterface = trackingInterface;
    }

    public void trackEvent(String category,
                           String action,
                           String label) {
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

    /**
     * Every caller passes one of three fixed labels ("main", "history" or "colours"), and the
     * first value is the same for all of them.
     */
    private void trackView(String widgetInstanceId) {
        trackingInterface.trackView(new ViewTrackingDataBase("widget-settings", widgetInstanceId));
    }
}
