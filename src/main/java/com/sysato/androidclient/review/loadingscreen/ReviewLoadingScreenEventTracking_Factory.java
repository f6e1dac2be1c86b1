/*
 * Creates ReviewLoadingScreenEventTracking objects from a TrackingInterface and an
 * OptimizelyCoreImpl supplied by providers. get resolves both providers, the tracking interface
 * first, and forwards them to newInstance, which calls the constructor. create is the static way
 * to build the factory.
 */
package com.sysato.androidclient.review.loadingscreen;

import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as metadata here; each get call constructs a new tracking object.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReviewLoadingScreenEventTracking_Factory implements Factory<ReviewLoadingScreenEventTracking> {
  private final Provider<TrackingInterface> trackingInterfaceProvider;

  /**
   * Typed to the concrete OptimizelyCoreImpl class, so the binding must supply that class and not
   * just some other implementation.
   */
  private final Provider<OptimizelyCoreImpl> optimizelyProvider;

  public ReviewLoadingScreenEventTracking_Factory(
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<OptimizelyCoreImpl> optimizelyProvider) {
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.optimizelyProvider = optimizelyProvider;
  }

  @Override
  public ReviewLoadingScreenEventTracking get() {
    return newInstance(trackingInterfaceProvider.get(), optimizelyProvider.get());
  }

  public static ReviewLoadingScreenEventTracking_Factory create(
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<OptimizelyCoreImpl> optimizelyProvider) {
    return new ReviewLoadingScreenEventTracking_Factory(trackingInterfaceProvider, optimizelyProvider);
  }

  public static ReviewLoadingScreenEventTracking newInstance(
      TrackingInterface trackingInterface, OptimizelyCoreImpl optimizely) {
    return new ReviewLoadingScreenEventTracking(trackingInterface, optimizely);
  }
}
