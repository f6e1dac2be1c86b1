/*
 * Fills five fields of an AdjustTracking instance from Dagger providers: SharedPreferences,
 * TrackingPreferences, a TrackingInterface, PrivacySettings and AnalyticsTracking. Providers are
 * stored once, through the constructor or create. Each injectMembers call then asks every provider
 * for a value and passes it to the matching static setter, which assigns the field directly. The
 * setters can also be used alone to replace a single field, for example to give an instance a
 * substitute dependency.
 */
package com.sysato.androidclient.tracking;

import android.content.SharedPreferences;

import com.sysato.tracking.firebase.AnalyticsTracking;
import com.sysato.shared.privacy.PrivacySettings;
import com.sysato.tracking.TrackingInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdjustTracking_MembersInjector implements MembersInjector<AdjustTracking> {
  /**
   * The fields hold providers rather than values, so every injectMembers call fetches its
   * dependencies again under each binding's own scope.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  private final Provider<TrackingInterface> trackingProvider;

  private final Provider<PrivacySettings> privacySettingsProvider;

  private final Provider<AnalyticsTracking> analyticsTrackingProvider;

  /**
   * The parameter order must stay in step with create and with the field assignments; two
   * providers of different types cannot be swapped without a compile error.
   */
  public AdjustTracking_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<TrackingInterface> trackingProvider,
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    this.trackingProvider = trackingProvider;
    this.privacySettingsProvider = privacySettingsProvider;
    this.analyticsTrackingProvider = analyticsTrackingProvider;
  }

  /**
   * create only forwards to the constructor, which lets callers build the injector without naming
   * the class.
   */
  public static MembersInjector<AdjustTracking> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<TrackingInterface> trackingProvider,
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider) {
    return new AdjustTracking_MembersInjector(sharedPreferencesProvider, trackingPreferencesProvider, trackingProvider, privacySettingsProvider, analyticsTrackingProvider);
  }

  /**
   * Fields are assigned in declaration order: preferences, tracking preferences, tracking, privacy
   * settings and analytics. An exception from any provider stops the sequence, and the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(AdjustTracking instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectTrackingPreferences(instance, trackingPreferencesProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectPrivacySettings(instance, privacySettingsProvider.get());
    injectAnalyticsTracking(instance, analyticsTrackingProvider.get());
  }

  /**
   * Assigning the field directly needs AdjustTracking.sharedPreferences to be non-private and
   * visible from this package. The annotation names that field by its fully qualified path.
   */
  @InjectedFieldSignature("com.sysato.androidclient.tracking.AdjustTracking.sharedPreferences")
  public static void injectSharedPreferences(AdjustTracking instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.tracking.AdjustTracking.trackingPreferences")
  public static void injectTrackingPreferences(AdjustTracking instance,
      TrackingPreferences trackingPreferences) {
    instance.trackingPreferences = trackingPreferences;
  }

  /**
   * The value is typed as the TrackingInterface abstraction, so whichever implementation the graph
   * binds ends up in the field.
   */
  @InjectedFieldSignature("com.sysato.androidclient.tracking.AdjustTracking.tracking")
  public static void injectTracking(AdjustTracking instance, TrackingInterface tracking) {
    instance.tracking = tracking;
  }

  /**
   * The privacy settings object is assigned as provided. Nothing here reads or checks it.
   */
  @InjectedFieldSignature("com.sysato.androidclient.tracking.AdjustTracking.privacySettings")
  public static void injectPrivacySettings(AdjustTracking instance,
      PrivacySettings privacySettings) {
    instance.privacySettings = privacySettings;
  }

  /**
   * The AnalyticsTracking field is filled last, so if an earlier provider fails it is left unset.
   */
  @InjectedFieldSignature("com.sysato.androidclient.tracking.AdjustTracking.analyticsTracking")
  public static void injectAnalyticsTracking(AdjustTracking instance,
      AnalyticsTracking analyticsTracking) {
    instance.analyticsTracking = analyticsTracking;
  }
}
