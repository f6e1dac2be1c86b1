/*
 * Builds MediaEventTracking objects for Dagger from one stored TrackingPreferences provider. get
 * asks that provider for a value and passes it to newInstance, the single place the constructor is
 * called. create and newInstance are static, so callers can build the factory or the object
 * without a component.
 */
package com.sysato.analytics.tracking.media;

import com.sysato.tracking.tracking.TrackingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaEventTracking_Factory implements Factory<MediaEventTracking> {
  private final Provider<TrackingPreferences> analyticsPrefsProvider;

  public MediaEventTracking_Factory(Provider<TrackingPreferences> analyticsPrefsProvider) {
    this.analyticsPrefsProvider = analyticsPrefsProvider;
  }

  @Override
  public MediaEventTracking get() {
    // Nothing is cached here, so every call asks the provider again and returns a new
    // MediaEventTracking.
    return newInstance(analyticsPrefsProvider.get());
  }

  public static MediaEventTracking_Factory create(
      Provider<TrackingPreferences> analyticsPrefsProvider) {
    return new MediaEventTracking_Factory(analyticsPrefsProvider);
  }

  public static MediaEventTracking newInstance(TrackingPreferences analyticsPrefs) {
    return new MediaEventTracking(analyticsPrefs);
  }
}
