/*
 * Builds AdjustTracking for Dagger from a Context and a TrackingPreferences; get() resolves both
 * providers at call time and delegates to newInstance, which runs the constructor with them in
 * that order.
 */
package com.sysato.tracking.adjust;

import android.content.Context;

import com.sysato.tracking.tracking.TrackingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdjustTracking_Factory implements Factory<AdjustTracking> {
  private final Provider<Context> contextProvider;

  /**
   * Whatever TrackingPreferences this provider returns is passed straight through; this factory
   * neither stores nor reuses the resolved value.
   */
  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  public AdjustTracking_Factory(Provider<Context> contextProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
  }

  @Override
  public AdjustTracking get() {
    // A new AdjustTracking is constructed on each call; the singleton marker above is only
    // metadata.
    return newInstance(contextProvider.get(), trackingPreferencesProvider.get());
  }

  public static AdjustTracking_Factory create(Provider<Context> contextProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider) {
    return new AdjustTracking_Factory(contextProvider, trackingPreferencesProvider);
  }

  public static AdjustTracking newInstance(Context context,
      TrackingPreferences trackingPreferences) {
    return new AdjustTracking(context, trackingPreferences);
  }
}
