/*
 * Supplies AutoLocationManager instances for Dagger from four providers: favorites data, location
 * preferences, device location and tracking. The providers are stored at construction and read
 * only inside get. get hands one value from each provider to newInstance, the only place that
 * calls the manager's constructor.
 */
package com.sysato.androidclient.content.locationlist;

import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.location.service.DeviceLocationService;
import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata names no scope and get always goes through new, so two get calls give two distinct
 * managers, even if every provider returns shared objects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoLocationManager_Factory implements Factory<AutoLocationManager> {
  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<DeviceLocationService> deviceLocationServiceProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  public AutoLocationManager_Factory(Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<DeviceLocationService> deviceLocationServiceProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.deviceLocationServiceProvider = deviceLocationServiceProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
  }

  @Override
  public AutoLocationManager get() {
    // The providers are called in parameter order, favorites source first. An exception from any
    // of them leaves no partly built manager behind.
    return newInstance(favoriteDataSourceProvider.get(), locationPreferencesProvider.get(), deviceLocationServiceProvider.get(), trackingInterfaceProvider.get());
  }

  /**
   * Same result as calling the constructor with the same four providers. No provider is read here.
   */
  public static AutoLocationManager_Factory create(
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<DeviceLocationService> deviceLocationServiceProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new AutoLocationManager_Factory(favoriteDataSourceProvider, locationPreferencesProvider, deviceLocationServiceProvider, trackingInterfaceProvider);
  }

  public static AutoLocationManager newInstance(FavoriteDataSource favoriteDataSource,
      LocationPreferences locationPreferences, DeviceLocationService deviceLocationService,
      TrackingInterface trackingInterface) {
    return new AutoLocationManager(favoriteDataSource, locationPreferences, deviceLocationService, trackingInterface);
  }
}
