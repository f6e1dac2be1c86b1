/*
 * Builds OnDemandGeoLocationManager instances for Dagger from providers of its four dependencies.
 * The constructor and create only store the providers. Each get call asks every provider for a
 * value at that moment and hands all four to newInstance, which passes them to the manager's
 * constructor in a fixed argument order.
 */
package com.sysato.wcomlocate.core;

import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService;
import com.sysato.wcomlocate.core.dispatch.LocationDispatcher;
import com.sysato.wcomlocate.core.fetch.LocationFetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here as metadata; get holds no cached instance and builds a
 * new manager each time it is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnDemandGeoLocationManager_Factory implements Factory<OnDemandGeoLocationManager> {
  // Providers are held unresolved, so no dependency is created until get runs.
  private final Provider<GeoLocationService> geoLocationServiceProvider;

  private final Provider<LocationFetcher> locationFetcherProvider;

  private final Provider<LocationDispatcher> locationDispatcherProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public OnDemandGeoLocationManager_Factory(
      Provider<GeoLocationService> geoLocationServiceProvider,
      Provider<LocationFetcher> locationFetcherProvider,
      Provider<LocationDispatcher> locationDispatcherProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.geoLocationServiceProvider = geoLocationServiceProvider;
    this.locationFetcherProvider = locationFetcherProvider;
    this.locationDispatcherProvider = locationDispatcherProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public OnDemandGeoLocationManager get() {
    // Providers are resolved left to right, so the service is obtained before the fetcher,
    // dispatcher and toggle service.
    return newInstance(geoLocationServiceProvider.get(), locationFetcherProvider.get(), locationDispatcherProvider.get(), featureToggleServiceProvider.get());
  }

  public static OnDemandGeoLocationManager_Factory create(
      Provider<GeoLocationService> geoLocationServiceProvider,
      Provider<LocationFetcher> locationFetcherProvider,
      Provider<LocationDispatcher> locationDispatcherProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new OnDemandGeoLocationManager_Factory(geoLocationServiceProvider, locationFetcherProvider, locationDispatcherProvider, featureToggleServiceProvider);
  }

  // Static, so a caller that already holds the four dependencies can build a manager without any
  // providers.
  public static OnDemandGeoLocationManager newInstance(GeoLocationService geoLocationService,
      LocationFetcher locationFetcher, LocationDispatcher locationDispatcher,
      FeatureToggleService featureToggleService) {
    return new OnDemandGeoLocationManager(geoLocationService, locationFetcher, locationDispatcher, featureToggleService);
  }
}
