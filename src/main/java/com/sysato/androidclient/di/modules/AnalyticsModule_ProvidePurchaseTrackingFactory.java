/*
 * Supplies PurchaseTracking by asking the module to build it from a TrackingImpl taken from a
 * provider. get fetches the TrackingImpl and calls the static providePurchaseTracking, which also
 * serves callers that already hold both arguments.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.tracking.PurchaseTracking;
import com.sysato.androidclient.tracking.TrackingImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvidePurchaseTrackingFactory implements Factory<PurchaseTracking> {
  private final AnalyticsModule module;

  private final Provider<TrackingImpl> implProvider;

  public AnalyticsModule_ProvidePurchaseTrackingFactory(AnalyticsModule module,
      Provider<TrackingImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PurchaseTracking get() {
    return providePurchaseTracking(module, implProvider.get());
  }

  public static AnalyticsModule_ProvidePurchaseTrackingFactory create(AnalyticsModule module,
      Provider<TrackingImpl> implProvider) {
    return new AnalyticsModule_ProvidePurchaseTrackingFactory(module, implProvider);
  }

  public static PurchaseTracking providePurchaseTracking(AnalyticsModule instance,
      TrackingImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseTracking(impl));
  }
}
