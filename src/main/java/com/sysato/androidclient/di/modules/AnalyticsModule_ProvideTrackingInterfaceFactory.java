/*
 * Supplies a TrackingInterface by asking a provider for a TrackingImpl and passing it to
 * AnalyticsModule.provideTrackingInterface. The class metadata declares Singleton scope, yet get
 * keeps no result and calls the module every time.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.tracking.TrackingImpl;
import com.sysato.tracking.TrackingInterface;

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
public final class AnalyticsModule_ProvideTrackingInterfaceFactory implements Factory<TrackingInterface> {
  // The module's provideTrackingInterface does the actual mapping. This factory only adds fetching
  // and a null check.
  private final AnalyticsModule module;

  private final Provider<TrackingImpl> implProvider;

  public AnalyticsModule_ProvideTrackingInterfaceFactory(AnalyticsModule module,
      Provider<TrackingImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TrackingInterface get() {
    return provideTrackingInterface(module, implProvider.get());
  }

  public static AnalyticsModule_ProvideTrackingInterfaceFactory create(AnalyticsModule module,
      Provider<TrackingImpl> implProvider) {
    return new AnalyticsModule_ProvideTrackingInterfaceFactory(module, implProvider);
  }

  public static TrackingInterface provideTrackingInterface(AnalyticsModule instance,
      TrackingImpl impl) {
    // A static entry that needs no Provider. Given a module m and an impl i, it returns
    // m.provideTrackingInterface(i), or throws if that result is null.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingInterface(impl));
  }
}
