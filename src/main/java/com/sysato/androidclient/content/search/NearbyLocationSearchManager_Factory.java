/*
 * Builds NearbyLocationSearchManager objects from a device location service, a location facade and
 * a location permission manager. get() pulls one value from each stored provider and passes them
 * to newInstance, which calls the constructor. The factory keeps no built instance, so every get()
 * returns a new manager.
 */
package com.sysato.androidclient.content.search;

import com.sysato.androidclient.permission.LocationPermissionManager;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.service.DeviceLocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NearbyLocationSearchManager_Factory implements Factory<NearbyLocationSearchManager> {
  private final Provider<DeviceLocationService> deviceLocationServiceProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<LocationPermissionManager> locationPermissionManagerProvider;

  public NearbyLocationSearchManager_Factory(
      Provider<DeviceLocationService> deviceLocationServiceProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider) {
    this.deviceLocationServiceProvider = deviceLocationServiceProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.locationPermissionManagerProvider = locationPermissionManagerProvider;
  }

  @Override
  public NearbyLocationSearchManager get() {
    // The three get() calls run left to right in argument order; if one throws, the later
    // providers are not called and no manager is created.
    return newInstance(deviceLocationServiceProvider.get(), locationFacadeProvider.get(), locationPermissionManagerProvider.get());
  }

  public static NearbyLocationSearchManager_Factory create(
      Provider<DeviceLocationService> deviceLocationServiceProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider) {
    return new NearbyLocationSearchManager_Factory(deviceLocationServiceProvider, locationFacadeProvider, locationPermissionManagerProvider);
  }

  /**
   * Usable without any providers, for example to build a manager directly from services already in
   * hand; the argument order matches the constructor.
   */
  public static NearbyLocationSearchManager newInstance(
      DeviceLocationService deviceLocationService, LocationFacade locationFacade,
      LocationPermissionManager locationPermissionManager) {
    return new NearbyLocationSearchManager(deviceLocationService, locationFacade, locationPermissionManager);
  }
}
