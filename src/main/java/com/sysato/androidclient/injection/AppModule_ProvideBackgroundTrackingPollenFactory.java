/*
 * Dagger factory that creates BackgroundTrackingPollen by calling
 * AppModule.provideBackgroundTrackingPollen with a RadarTrackingInterface from its provider.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.pollen.BackgroundTrackingPollen;
import com.sysato.androidclient.tracking.background.RadarTrackingInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBackgroundTrackingPollenFactory
    implements Factory<BackgroundTrackingPollen> {
  private final AppModule module;
  /**
   * Stored unresolved; get() is the only place it is asked for a value.
   */
  private final Provider<RadarTrackingInterface> backgroundTrackingProvider;

  public AppModule_ProvideBackgroundTrackingPollenFactory(
      AppModule module,
      Provider<RadarTrackingInterface> backgroundTrackingProvider) {
    this.module = module;
    this.backgroundTrackingProvider = backgroundTrackingProvider;
  }

  @Override
  public BackgroundTrackingPollen get() {
    // The order of work is: fetch the dependency, call the module, then reject null with a
    // NullPointerException. Nothing is cached here, so repeated calls repeat all three steps.
    return Preconditions.checkNotNull(module.provideBackgroundTrackingPollen(backgroundTrackingProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideBackgroundTrackingPollenFactory create(
      AppModule module,
      Provider<RadarTrackingInterface> backgroundTrackingProvider) {
    return new AppModule_ProvideBackgroundTrackingPollenFactory(module, backgroundTrackingProvider);
  }

  /**
   * Makes the same module call and null check, but with a module instance and tracking object
   * passed in, so no provider is consulted.
   */
  public static BackgroundTrackingPollen proxyProvideBackgroundTrackingPollen(
      AppModule instance,
      RadarTrackingInterface backgroundTracking) {
    return Preconditions.checkNotNull(instance.provideBackgroundTrackingPollen(backgroundTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
