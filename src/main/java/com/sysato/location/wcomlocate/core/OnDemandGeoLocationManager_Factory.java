/*
 * Assembles OnDemandGeoLocationManager objects from four dependencies: a GeoLocationService, a
 * LocationFetcher, a LocationDispatcher and a FeatureToggleService. get() asks each stored
 * provider once, in that order, and passes the results positionally to newInstance(), which calls
 * the manager's constructor. The singleton scope is kept only as metadata, and nothing here caches
 * the built manager.
 */
package com.sysato.location.wcomlocate.core;

import com.sysato.location.wcomlocate.core.dispatch.LocationDispatcher;
import com.sysato.location.wcomlocate.core.fetch.LocationFetcher;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OnDemandGeoLocationManager_Factory implements Factory<OnDemandGeoLocationManager> {
  /**
   * Providers are held rather than resolved values, so dependencies are looked up at get() time
   * and not when the factory is created.
   */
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
    // Each call resolves all four providers in the listed order and builds a fresh manager;
    // whether the injected dependencies are shared between managers depends on their own bindings.
    return newInstance(geoLocationServiceProvider.get(), locationFetcherProvider.get(), locationDispatcherProvider.get(), featureToggleServiceProvider.get());
  }

  public static OnDemandGeoLocationManager_Factory create(
      Provider<GeoLocationService> geoLocationServiceProvider,
      Provider<LocationFetcher> locationFetcherProvider,
      Provider<LocationDispatcher> locationDispatcherProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new OnDemandGeoLocationManager_Factory(geoLocationServiceProvider, locationFetcherProvider, locationDispatcherProvider, featureToggleServiceProvider);
  }

  public static OnDemandGeoLocationManager newInstance(GeoLocationService geoLocationService,
      LocationFetcher locationFetcher, LocationDispatcher locationDispatcher,
      FeatureToggleService featureToggleService) {
    return new OnDemandGeoLocationManager(geoLocationService, locationFetcher, locationDispatcher, featureToggleService);
  }
}
