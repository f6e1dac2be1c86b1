/*
 * Dagger factory for ErrorLogger, produced by AppModule.provideBackgroundTrackingDataFetcher from
 * a RadarTrackingInterface that its provider supplies.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.dataservices.ErrorLogger;
import com.sysato.androidclient.tracking.background.RadarTrackingInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBackgroundTrackingDataFetcherFactory
    implements Factory<ErrorLogger> {
  private final AppModule module;
  /**
   * Queried anew on each get(). Whether that yields a shared or a fresh object depends on the
   * provider, not on this class.
   */
  private final Provider<RadarTrackingInterface> backgroundTrackingProvider;

  public AppModule_ProvideBackgroundTrackingDataFetcherFactory(
      AppModule module,
      Provider<RadarTrackingInterface> backgroundTrackingProvider) {
    this.module = module;
    this.backgroundTrackingProvider = backgroundTrackingProvider;
  }

  @Override
  public ErrorLogger get() {
    // Each call reruns the module method and keeps no result. A null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideBackgroundTrackingDataFetcher(backgroundTrackingProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideBackgroundTrackingDataFetcherFactory create(
      AppModule module,
      Provider<RadarTrackingInterface> backgroundTrackingProvider) {
    return new AppModule_ProvideBackgroundTrackingDataFetcherFactory(module, backgroundTrackingProvider);
  }

  /**
   * Direct path that takes the module and tracking object as arguments instead of resolving them
   * through a provider.
   */
  public static ErrorLogger proxyProvideBackgroundTrackingDataFetcher(
      AppModule instance,
      RadarTrackingInterface backgroundTracking) {
    return Preconditions.checkNotNull(instance.provideBackgroundTrackingDataFetcher(backgroundTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
