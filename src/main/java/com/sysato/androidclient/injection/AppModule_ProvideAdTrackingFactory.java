/*
 * Dagger factory for AdTracking. get() asks its provider for a TrackingInterface and passes it to
 * AppModule.provideAdTracking, while the static proxy does the same with a module and tracking
 * object that the caller supplies.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.tracking.AdTracking;
import com.sysato.androidclient.tracking.TrackingInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdTrackingFactory implements Factory<AdTracking> {
  private final AppModule module;

  private final Provider<TrackingInterface> trackingProvider;

  public AppModule_ProvideAdTrackingFactory(AppModule module, Provider<TrackingInterface> trackingProvider) {
    this.module = module;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public AdTracking get() {
    // Nothing is kept between calls, so each get() fetches the dependency and runs the module
    // method again. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdTracking(trackingProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideAdTrackingFactory create(AppModule module, Provider<TrackingInterface> trackingProvider) {
    return new AppModule_ProvideAdTrackingFactory(module, trackingProvider);
  }

  public static AdTracking proxyProvideAdTracking(AppModule instance, TrackingInterface tracking) {
    return Preconditions.checkNotNull(instance.provideAdTracking(tracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
