/*
 * Builds AutoLocationManager instances for Dagger from four dependencies: a favorites data source,
 * location preferences, the device location service and tracking. The factory holds one provider
 * for each of them. get() resolves all four and hands them to newInstance, which calls the
 * constructor, so every get() produces a new AutoLocationManager. Any sharing of a single instance
 * has to come from whatever wraps this factory.
 */
package com.sysato.androidclient.content.favorites.newlist;

import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.location.service.DeviceLocationService;
import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AutoLocationManager_Factory implements Factory<AutoLocationManager> {
  // The providers are kept unresolved, so a dependency is only obtained when get() runs, and it is
  // obtained again on every call.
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
    // Values go to newInstance in the constructor's parameter order; all four types differ, so a
    // misordering fails to compile rather than swapping dependencies.
    return newInstance(favoriteDataSourceProvider.get(), locationPreferencesProvider.get(), deviceLocationServiceProvider.get(), trackingInterfaceProvider.get());
  }

  public static AutoLocationManager_Factory create(
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<DeviceLocationService> deviceLocationServiceProvider,
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new AutoLocationManager_Factory(favoriteDataSourceProvider, locationPreferencesProvider, deviceLocationServiceProvider, trackingInterfaceProvider);
  }

  // Static so code that already holds the four dependencies can build a manager without providers;
  // it does nothing beyond the constructor call.
  public static AutoLocationManager newInstance(FavoriteDataSource favoriteDataSource,
      LocationPreferences locationPreferences, DeviceLocationService deviceLocationService,
      TrackingInterface trackingInterface) {
    return new AutoLocationManager(favoriteDataSource, locationPreferences, deviceLocationService, trackingInterface);
  }
}
