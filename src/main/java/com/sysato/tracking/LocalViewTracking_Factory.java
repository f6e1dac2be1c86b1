/*
 * Supplies LocalViewTracking objects built from TrackingPreferences. get() asks the single
 * provider for the preferences and passes them to newInstance, the one place the constructor runs.
 * create() is the static entry point that stores that provider.
 */
package com.sysato.tracking;

import com.sysato.tracking.tracking.TrackingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With an empty ScopeMetadata the binding is unscoped, so each get() yields a separate
 * LocalViewTracking.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalViewTracking_Factory implements Factory<LocalViewTracking> {
  private final Provider<TrackingPreferences> analyticsPrefsProvider;

  public LocalViewTracking_Factory(Provider<TrackingPreferences> analyticsPrefsProvider) {
    this.analyticsPrefsProvider = analyticsPrefsProvider;
  }

  @Override
  public LocalViewTracking get() {
    return newInstance(analyticsPrefsProvider.get());
  }

  public static LocalViewTracking_Factory create(
      Provider<TrackingPreferences> analyticsPrefsProvider) {
    return new LocalViewTracking_Factory(analyticsPrefsProvider);
  }

  public static LocalViewTracking newInstance(TrackingPreferences analyticsPrefs) {
    return new LocalViewTracking(analyticsPrefs);
  }
}
