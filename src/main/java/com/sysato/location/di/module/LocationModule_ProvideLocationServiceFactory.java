/*
 * Exposes a DeviceLocationService binding by giving a GoogleFusedLocationService to
 * LocationModule.provideLocationService. The module decides which DeviceLocationService object to
 * return. The factory keeps the module and the provider, then resolves the provider and calls the
 * module each time get runs.
 */
package com.sysato.location.di.module;

import com.sysato.location.service.DeviceLocationService;
import com.sysato.location.service.GoogleFusedLocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocationModule_ProvideLocationServiceFactory implements Factory<DeviceLocationService> {
  /**
   * Kept for every call, so module methods always run on this one module object.
   */
  private final LocationModule module;

  private final Provider<GoogleFusedLocationService> googleFusedLocationServiceProvider;

  public LocationModule_ProvideLocationServiceFactory(LocationModule module,
      Provider<GoogleFusedLocationService> googleFusedLocationServiceProvider) {
    this.module = module;
    this.googleFusedLocationServiceProvider = googleFusedLocationServiceProvider;
  }

  @Override
  public DeviceLocationService get() {
    return provideLocationService(module, googleFusedLocationServiceProvider.get());
  }

  public static LocationModule_ProvideLocationServiceFactory create(LocationModule module,
      Provider<GoogleFusedLocationService> googleFusedLocationServiceProvider) {
    return new LocationModule_ProvideLocationServiceFactory(module, googleFusedLocationServiceProvider);
  }

  public static DeviceLocationService provideLocationService(LocationModule instance,
      GoogleFusedLocationService googleFusedLocationService) {
    // Throws NullPointerException if the module returns null, so consumers of
    // DeviceLocationService never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationService(googleFusedLocationService));
  }
}
