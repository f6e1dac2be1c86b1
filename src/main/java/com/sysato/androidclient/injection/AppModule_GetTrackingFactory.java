/*
 * Dagger Factory for the OptimizelyTracking binding. get() takes an OptimizelyCoreImpl from its
 * provider on every call and passes it to AppModule.getTracking, and the static helper rejects a
 * null result.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.optimizely.tracking.OptimizelyTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetTrackingFactory implements Factory<OptimizelyTracking> {
  private final AppModule module;

  private final Provider<OptimizelyCoreImpl> coreProvider;

  public AppModule_GetTrackingFactory(
      AppModule module, Provider<OptimizelyCoreImpl> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  @Override
  public OptimizelyTracking get() {
    // The core provider is asked again on every call, since this binding has no scope of its own.
    return getTracking(module, coreProvider.get());
  }

  public static AppModule_GetTrackingFactory create(
      AppModule module, Provider<OptimizelyCoreImpl> coreProvider) {
    return new AppModule_GetTrackingFactory(module, coreProvider);
  }

  /**
   * Callable without a factory instance. If the module returns null, checkNotNull throws a
   * NullPointerException carrying the message below.
   */
  public static OptimizelyTracking getTracking(
      AppModule instance, OptimizelyCoreImpl coreImpl) {
    return Preconditions.checkNotNull(
        instance.getTracking(coreImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
