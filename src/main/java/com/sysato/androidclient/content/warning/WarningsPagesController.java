package com.sysato.androidclient.content.warning;

import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.androidclient.content.MultiPageContentController;
import com.sysato.tracking.GenericEventTrackingData;
import com.sysato.tracking.db.ViewTrackingDataBase;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Pager of the warning pages (one page per region); tracks the page views, swipes and tab taps.
 */
public class WarningsPagesController extends MultiPageContentController {

    private final Lazy<TrackingManager> trackingManager = KoinJavaComponent.inject(TrackingManager.class);

    @Override
    public void trackSelectedPage(final int index) {
        trackingManager.getValue().trackView(new ViewTrackingDataBase("warnings", getItems().get(index).getTrackingLabel(), null));
    }

    @Override
    protected void trackPageSwiped(final int index) {
        trackingManager.getValue().trackEvent(new GenericEventTrackingData("navigation", "navigation_swipe_warnings", getItems().get(index).getCaption()));

        trackSelectedPage(index);
    }

    @Override
    protected void trackTabSelected(final int index) {
        trackingManager.getValue().trackEvent(new GenericEventTrackingData("navigation", "navigation_tab_warnings", getItems().get(index).getCaption()));

        trackSelectedPage(index);
    }
}
