/*
 * Produces an AppSessionTracking by passing a TrackingImpl to
 * AnalyticsModule.provideAppSessionTracking and rejecting a null result. The TrackingEnabler and
 * TrackingInterface factories use the same TrackingImpl type; whether all three get one shared
 * object depends on how TrackingImpl is bound.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.tracking.TrackingImpl;
import com.sysato.tracking.session.AppSessionTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsModule_ProvideAppSessionTrackingFactory implements Factory<AppSessionTracking> {
  private final AnalyticsModule module;

  private final Provider<TrackingImpl> implProvider;

  public AnalyticsModule_ProvideAppSessionTrackingFactory(AnalyticsModule module,
      Provider<TrackingImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppSessionTracking get() {
    // Each call fetches a TrackingImpl and calls the module again. Nothing is stored here.
    return provideAppSessionTracking(module, implProvider.get());
  }

  public static AnalyticsModule_ProvideAppSessionTrackingFactory create(AnalyticsModule module,
      Provider<TrackingImpl> implProvider) {
    return new AnalyticsModule_ProvideAppSessionTrackingFactory(module, implProvider);
  }

  public static AppSessionTracking provideAppSessionTracking(AnalyticsModule instance,
      TrackingImpl impl) {
    // The static form lets callers pass the module and TrackingImpl directly. A null return throws
    // instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSessionTracking(impl));
  }
}
