/*
 * Page controller for the report tabs. It tracks each selected page as a forecast-text view
 * labeled with the page's tracking label. Swipes and tab taps first log a navigation event with
 * the page caption. It also builds intents that open the report screen.
 */
package com.sysato.androidclient.content.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.androidclient.DeeplinkArguments;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.MultiPageContentController;
import com.sysato.androidclient.deeplink.RequestParam;
import com.sysato.androidclient.navigation.NavigationItemBuilder;
import com.sysato.androidclient.utils.IntentUtils;
import com.sysato.tracking.GenericEventTrackingData;

import java.util.Locale;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ReportPagesController extends MultiPageContentController {

    private Lazy<TrackingManager> trackingManager = KoinJavaComponent.inject(TrackingManager.class);


    /**
     * The intent targets the REPORT content type and carries the host parameter, a REGION_CODE
     * request parameter and the pager state.
     */
    public static Intent buildReportOverviewIntent(final Context context, final String administrativeArea1Code, final Bundle state, final String host) {
        final Intent reportOverviewIntent = IntentUtils.buildNavigationItemIntent(context,
                new NavigationItemBuilder().setRefType(ContentConstants.Type.REPORT).build());

        DeeplinkArguments.addHostParam(reportOverviewIntent, host);
        // Locale.ROOT keeps case mapping independent of the device language, so "de" always
        // becomes "DE"; a null code throws here.
        RequestParam.create(RequestParam.Type.REGION_CODE, administrativeArea1Code.toUpperCase(Locale.ROOT)).putInIntent(reportOverviewIntent);

        reportOverviewIntent.putExtra(ReportOverviewActivityController.EXTRA_VIEWPAGER_INFO, state);
        return reportOverviewIntent;
    }


    @Override
    public void trackSelectedPage(final int index) {
        // index is used directly on getItems(), so it must lie within the list.
        trackingManager.getValue().trackView(new ForecastTextViewTracking(getItems().get(index).getTrackingLabel()));
    }

    @Override
    protected void trackPageSwiped(final int index) {
        trackingManager.getValue().trackEvent(new GenericEventTrackingData("navigation", "navigation_swipe_report", getItems().get(index).getCaption()));

        // The navigation event is logged before the page view, once per swipe.
        trackSelectedPage(index);
    }

    @Override
    protected void trackTabSelected(final int index) {
        trackingManager.getValue().trackEvent(new GenericEventTrackingData("navigation", "navigation_tab_report", getItems().get(index).getCaption()));

        trackSelectedPage(index);
    }
}
