/*
 * Dagger factory for AdjustTracking: get() takes a Context and the TrackingPreferences from their
 * providers and builds the tracker through newInstance. The singleton scope is only metadata here,
 * because the factory stores nothing between calls.
 */
package com.sysato.androidclient.tracking;

import android.content.Context;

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

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  public AdjustTracking_Factory(Provider<Context> contextProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
  }

  @Override
  public AdjustTracking get() {
    // The providers are called in constructor order, context first, on every get().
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
