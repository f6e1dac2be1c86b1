/*
 * Dagger factory that builds AppBackgroundTracking by handing a RadarTrackingInterface to
 * AppModule.provideAppBackgroundTracking.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.tracking.background.AppBackgroundTracking;
import com.sysato.androidclient.tracking.background.RadarTrackingInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppBackgroundTrackingFactory
    implements Factory<AppBackgroundTracking> {
  private final AppModule module;
  /**
   * Read only inside get(), not in the constructor, so the dependency is fetched each time a value
   * is requested rather than once up front.
   */
  private final Provider<RadarTrackingInterface> backgroundTrackingProvider;

  public AppModule_ProvideAppBackgroundTrackingFactory(
      AppModule module,
      Provider<RadarTrackingInterface> backgroundTrackingProvider) {
    this.module = module;
    this.backgroundTrackingProvider = backgroundTrackingProvider;
  }

  @Override
  public AppBackgroundTracking get() {
    // A null from the module method stops here as a NullPointerException instead of reaching an
    // injection site.
    return Preconditions.checkNotNull(module.provideAppBackgroundTracking(backgroundTrackingProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideAppBackgroundTrackingFactory create(
      AppModule module,
      Provider<RadarTrackingInterface> backgroundTrackingProvider) {
    return new AppModule_ProvideAppBackgroundTrackingFactory(module, backgroundTrackingProvider);
  }

  /**
   * Bypasses the provider: the caller passes the module instance and the tracking object directly,
   * and the same null check applies.
   */
  public static AppBackgroundTracking proxyProvideAppBackgroundTracking(
      AppModule instance,
      RadarTrackingInterface backgroundTracking) {
    return Preconditions.checkNotNull(instance.provideAppBackgroundTracking(backgroundTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
