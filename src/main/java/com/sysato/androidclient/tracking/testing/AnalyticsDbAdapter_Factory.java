/*
 * Builds AnalyticsDbAdapter on request from the dependency graph. get resolves both providers and
 * hands the results to newInstance, which calls the injected constructor with the data source
 * first and the preferences second. The scope annotation only records the Singleton scope; this
 * class keeps no instance of its own.
 */
package com.sysato.androidclient.tracking.testing;

import com.sysato.androidclient.tracking.TrackingPreferences;
import com.sysato.data.datasource.AnalyticsEntryDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsDbAdapter_Factory implements Factory<AnalyticsDbAdapter> {
  private final Provider<AnalyticsEntryDataSource> analyticsEntryDataSourceProvider;

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  public AnalyticsDbAdapter_Factory(
      Provider<AnalyticsEntryDataSource> analyticsEntryDataSourceProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider) {
    this.analyticsEntryDataSourceProvider = analyticsEntryDataSourceProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
  }

  @Override
  public AnalyticsDbAdapter get() {
    // Each call asks both providers again and constructs a new adapter, so any reuse of one
    // adapter has to happen outside this method.
    return newInstance(analyticsEntryDataSourceProvider.get(), trackingPreferencesProvider.get());
  }

  public static AnalyticsDbAdapter_Factory create(
      Provider<AnalyticsEntryDataSource> analyticsEntryDataSourceProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider) {
    return new AnalyticsDbAdapter_Factory(analyticsEntryDataSourceProvider, trackingPreferencesProvider);
  }

  /**
   * Static and provider-free, so an adapter can be built from values that are already resolved.
   * The argument order follows the AnalyticsDbAdapter constructor.
   */
  public static AnalyticsDbAdapter newInstance(
      AnalyticsEntryDataSource analyticsEntryDataSource,
      TrackingPreferences prefs) {
    return new AnalyticsDbAdapter(analyticsEntryDataSource, prefs);
  }
}
