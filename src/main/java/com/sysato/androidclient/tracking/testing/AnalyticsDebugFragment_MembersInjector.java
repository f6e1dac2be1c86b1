/*
 * Copies a TrackingPreferences instance from a Dagger provider into the trackingPreferences field
 * of an AnalyticsDebugFragment that already exists, since the fragment is created elsewhere and
 * passed to injectMembers afterwards.
 */
package com.sysato.androidclient.tracking.testing;

import com.sysato.tracking.tracking.TrackingPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsDebugFragment_MembersInjector implements MembersInjector<AnalyticsDebugFragment> {
  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  public AnalyticsDebugFragment_MembersInjector(
      Provider<TrackingPreferences> trackingPreferencesProvider) {
    this.trackingPreferencesProvider = trackingPreferencesProvider;
  }

  public static MembersInjector<AnalyticsDebugFragment> create(
      Provider<TrackingPreferences> trackingPreferencesProvider) {
    return new AnalyticsDebugFragment_MembersInjector(trackingPreferencesProvider);
  }

  @Override
  public void injectMembers(AnalyticsDebugFragment instance) {
    // Asks the provider for a value on every call, so whether two fragments share one
    // TrackingPreferences depends on how the provider was bound.
    injectTrackingPreferences(instance, trackingPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.tracking.testing.AnalyticsDebugFragment.trackingPreferences")
  public static void injectTrackingPreferences(AnalyticsDebugFragment instance,
      TrackingPreferences trackingPreferences) {
    // The field is written directly, so it must stay non-private and non-final in the fragment's
    // package.
    instance.trackingPreferences = trackingPreferences;
  }
}
