/*
 * Records tracked events and screen views as timestamped AnalyticsEntry rows in the local database
 * through the injected DAO. Both onEntry overloads turn their tracking data into a title and a
 * Bundle, then pass them to createAndAddEntry. That method stamps the current wall-clock time,
 * logs a warning for an empty or null bundle, and inserts the row. Insert failures are reported to
 * WeatherExceptionHandler and are not rethrown to the caller.
 */
package com.sysato.androidclient.tracking.testing;

import android.os.Bundle;

import com.sysato.data.database.appdatabase.analytics.AnalyticsEntryDao;
import com.sysato.data.database.appdatabase.analytics.model.AnalyticsEntry;
import com.sysato.data.database.appdatabase.analytics.model.EntryType;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.tracking.anonymous.model.EventTrackingData;
import com.sysato.tracking.anonymous.model.ViewTrackingData;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class AnalyticsEntryBO {

    private final AnalyticsEntryDao analyticsEntryDao;

    @Inject
    public AnalyticsEntryBO(final AnalyticsEntryDao analyticsEntryDao) {
        this.analyticsEntryDao = analyticsEntryDao;
    }

    private void createAndAddEntry(final String title, final Bundle data, final EntryType entryType) {
        AnalyticsEntry analyticsEntry = new AnalyticsEntry();
        analyticsEntry.setEntryType(entryType);
        analyticsEntry.setTitle(title);
        analyticsEntry.setTimestampMs(System.currentTimeMillis());
        analyticsEntry.setContent(data);
        // A null or empty bundle is still stored as the content; these cases are only logged as
        // warnings and are not rejected.
        if (data != null) {
            if (data.size() == 0) Timber.w("Empty bundle in %s", title);
        } else {
            Timber.w("NULL bundle in %s", title);
        }
        try {
            insert(analyticsEntry);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    private void insert(final AnalyticsEntry updateEntry) {
        try {
            analyticsEntryDao.insert(updateEntry);
        } catch (final Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * Event entries are titled with the event name and typed Event, so they can be told apart from
     * screen views in the stored table.
     */
    void onEntry(final EventTrackingData eventTrackingData) {
        createAndAddEntry(eventTrackingData.getEventName(), eventTrackingData.toBundle(), EntryType.Event);
    }

    /**
     * View entries are titled with the screen name and typed View.
     */
    void onEntry(final ViewTrackingData viewTrackingData) {
        createAndAddEntry(viewTrackingData.getScreenName(), viewTrackingData.toBundle(), EntryType.View);
    }
}
