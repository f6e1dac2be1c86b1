/*
 * Builds FirebaseAnalyticsManager for Dagger from seven dependencies: a Context, LocationSettings,
 * TrackingPreferences, AppLocaleManager, AnalyticsPreferences, AnalyticsTracking and
 * PrivacySettings. The constructor stores one provider per dependency without resolving any of
 * them, so nothing is built until an instance is requested. get() then resolves all seven in
 * declaration order and hands them to newInstance, which must keep the same order as the
 * FirebaseAnalyticsManager constructor.
 */
package com.sysato.tracking.firebase;

import android.content.Context;

import com.sysato.shared.location.settings.LocationSettings;
import com.sysato.shared.privacy.PrivacySettings;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.AnalyticsPreferences;
import com.sysato.tracking.tracking.TrackingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is declared, so each get() call produces a distinct FirebaseAnalyticsManager; two
 * callers injecting it do not share one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseAnalyticsManager_Factory implements Factory<FirebaseAnalyticsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  private final Provider<AnalyticsTracking> analyticsTrackingProvider;

  private final Provider<PrivacySettings> privacySettingsProvider;

  public FirebaseAnalyticsManager_Factory(Provider<Context> contextProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider,
      Provider<PrivacySettings> privacySettingsProvider) {
    this.contextProvider = contextProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.analyticsPreferencesProvider = analyticsPreferencesProvider;
    this.analyticsTrackingProvider = analyticsTrackingProvider;
    this.privacySettingsProvider = privacySettingsProvider;
  }

  @Override
  public FirebaseAnalyticsManager get() {
    // All seven providers are queried on every call, left to right, so each manager gets whatever
    // those providers return at that moment; an unscoped dependency is therefore built afresh for
    // each manager.
    return newInstance(contextProvider.get(), locationSettingsProvider.get(), trackingPreferencesProvider.get(), appLocaleManagerProvider.get(), analyticsPreferencesProvider.get(), analyticsTrackingProvider.get(), privacySettingsProvider.get());
  }

  public static FirebaseAnalyticsManager_Factory create(Provider<Context> contextProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<AnalyticsTracking> analyticsTrackingProvider,
      Provider<PrivacySettings> privacySettingsProvider) {
    return new FirebaseAnalyticsManager_Factory(contextProvider, locationSettingsProvider, trackingPreferencesProvider, appLocaleManagerProvider, analyticsPreferencesProvider, analyticsTrackingProvider, privacySettingsProvider);
  }

  /**
   * Every parameter has a distinct type, so a mismatch between this call and the constructor's
   * parameter order fails at compile time rather than swapping values silently.
   */
  public static FirebaseAnalyticsManager newInstance(Context context,
      LocationSettings locationSettings, TrackingPreferences trackingPreferences,
      AppLocaleManager appLocaleManager, AnalyticsPreferences analyticsPreferences,
      AnalyticsTracking analyticsTracking, PrivacySettings privacySettings) {
    return new FirebaseAnalyticsManager(context, locationSettings, trackingPreferences, appLocaleManager, analyticsPreferences, analyticsTracking, privacySettings);
  }
}
