/*
 * Produces a TrackingEnabler by handing a TrackingImpl to AnalyticsModule.provideTrackingEnabler
 * and rejecting a null result. The AppSessionTracking and TrackingInterface factories adapt the
 * same TrackingImpl type in the same way.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.tracking.TrackingImpl;
import com.sysato.tracking.TrackingEnabler;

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
public final class AnalyticsModule_ProvideTrackingEnablerFactory implements Factory<TrackingEnabler> {
  private final AnalyticsModule module;

  // Read on every get. The module receives whatever TrackingImpl this provider returns at that
  // moment.
  private final Provider<TrackingImpl> implProvider;

  public AnalyticsModule_ProvideTrackingEnablerFactory(AnalyticsModule module,
      Provider<TrackingImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TrackingEnabler get() {
    return provideTrackingEnabler(module, implProvider.get());
  }

  public static AnalyticsModule_ProvideTrackingEnablerFactory create(AnalyticsModule module,
      Provider<TrackingImpl> implProvider) {
    return new AnalyticsModule_ProvideTrackingEnablerFactory(module, implProvider);
  }

  public static TrackingEnabler provideTrackingEnabler(AnalyticsModule instance,
      TrackingImpl impl) {
    // A null result from the module throws here, so callers of get never see a null
    // TrackingEnabler.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingEnabler(impl));
  }
}
