/*
 * Dagger factory for BackgroundTrackingPush, whose get() feeds a RadarTrackingInterface from its
 * provider into AppModule.provideBackgroundTrackingPush.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.push.BackgroundTrackingPush;
import com.sysato.androidclient.tracking.background.RadarTrackingInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBackgroundTrackingPushFactory implements Factory<BackgroundTrackingPush> {
  private final AppModule module;

  private final Provider<RadarTrackingInterface> backgroundTrackingProvider;

  public AppModule_ProvideBackgroundTrackingPushFactory(AppModule module, Provider<RadarTrackingInterface> backgroundTrackingProvider) {
    this.module = module;
    this.backgroundTrackingProvider = backgroundTrackingProvider;
  }

  @Override
  public BackgroundTrackingPush get() {
    // The dependency is resolved at call time and the result is never stored, so every call
    // reaches the module. If the module returns null, NullPointerException is thrown with this
    // message.
    return Preconditions.checkNotNull(module.provideBackgroundTrackingPush(backgroundTrackingProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideBackgroundTrackingPushFactory create(AppModule module, Provider<RadarTrackingInterface> backgroundTrackingProvider) {
    return new AppModule_ProvideBackgroundTrackingPushFactory(module, backgroundTrackingProvider);
  }

  /**
   * Lets callers skip the provider by passing the module instance and tracking object themselves;
   * the null check still applies.
   */
  public static BackgroundTrackingPush proxyProvideBackgroundTrackingPush(AppModule instance, RadarTrackingInterface backgroundTracking) {
    return Preconditions.checkNotNull(instance.provideBackgroundTrackingPush(backgroundTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
