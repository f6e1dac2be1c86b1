/*
 * Decides per call whether tracking data reaches the analytics entry data source. Each onEntry
 * overload reads isDbTrackingEnabled when it runs, so changing the preference affects the next
 * entry without recreating the singleton. When the flag is off, the data is dropped and nothing is
 * stored.
 */
package com.sysato.androidclient.tracking.testing;

import com.sysato.androidclient.tracking.TrackingPreferences;
import com.sysato.data.datasource.AnalyticsEntryDataSource;
import com.sysato.tracking.anonymous.model.EventTrackingData;
import com.sysato.tracking.anonymous.model.ViewTrackingData;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Forwards tracking data to the analytics entry data source
 * when DB tracking is enabled
 */
@Singleton
public class AnalyticsDbAdapter {

  private final TrackingPreferences prefs;
  private final AnalyticsEntryDataSource analyticsEntryDataSource;

  @Inject
  public AnalyticsDbAdapter(final AnalyticsEntryDataSource analyticsEntryDataSource,
                            final TrackingPreferences prefs) {
    this.analyticsEntryDataSource = analyticsEntryDataSource;
    this.prefs = prefs;
  }

  public void onEntry(final EventTrackingData eventTrackingData) {
    if (prefs.isDbTrackingEnabled()) {
      analyticsEntryDataSource.onEntryRxSingle(eventTrackingData);
    }
  }

  /**
   * Works like the event overload; the two share no state besides the same preference and data
   * source.
   */
  public void onEntry(final ViewTrackingData viewTrackingData) {
    if (prefs.isDbTrackingEnabled()) {
      analyticsEntryDataSource.onEntryRxSingle(viewTrackingData);
    }
  }
}
