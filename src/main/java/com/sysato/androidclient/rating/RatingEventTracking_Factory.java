/*
 * Dagger-generated factory that creates RatingEventTracking from a single TrackingInterface
 * provider. get resolves that provider and passes the result to newInstance. Because of the
 * Singleton scope metadata, the component caches the result instead of this factory.
 */
package com.sysato.androidclient.rating;

import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingEventTracking_Factory implements Factory<RatingEventTracking> {
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  public RatingEventTracking_Factory(Provider<TrackingInterface> trackingInterfaceProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
  }

  // Builds a fresh instance on each call, since keeping one instance is handled by the component.
  @Override
  public RatingEventTracking get() {
    return newInstance(trackingInterfaceProvider.get());
  }

  public static RatingEventTracking_Factory create(
      Provider<TrackingInterface> trackingInterfaceProvider) {
    return new RatingEventTracking_Factory(trackingInterfaceProvider);
  }

  public static RatingEventTracking newInstance(TrackingInterface trackingInterface) {
    return new RatingEventTracking(trackingInterface);
  }
}
