/*
 * Supplies GoogleFusedLocationService objects by pulling a ClientProvider and a LocationManager
 * from their providers and passing both to the constructor through newInstance(). The scope
 * metadata marks the binding as singleton, but the factory itself stores no result.
 */
package com.sysato.location.service;

import android.location.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata; because get() builds a new service on every call,
 * keeping one shared instance depends on whoever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GoogleFusedLocationService_Factory implements Factory<GoogleFusedLocationService> {
  private final Provider<GoogleFusedLocationService.ClientProvider> clientProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public GoogleFusedLocationService_Factory(
      Provider<GoogleFusedLocationService.ClientProvider> clientProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.clientProvider = clientProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public GoogleFusedLocationService get() {
    // The ClientProvider is fetched before the LocationManager because Java evaluates arguments
    // left to right.
    return newInstance(clientProvider.get(), locationManagerProvider.get());
  }

  public static GoogleFusedLocationService_Factory create(
      Provider<GoogleFusedLocationService.ClientProvider> clientProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new GoogleFusedLocationService_Factory(clientProvider, locationManagerProvider);
  }

  public static GoogleFusedLocationService newInstance(
      GoogleFusedLocationService.ClientProvider clientProvider, LocationManager locationManager) {
    return new GoogleFusedLocationService(clientProvider, locationManager);
  }
}
