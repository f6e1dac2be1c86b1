/*
 * Supplies AbTestSessionManagerImpl objects from two stored providers, one for analytics
 * preferences and one for the Firebase analytics manager. get() resolves both in that order and
 * passes them to newInstance, which calls the constructor. Nothing is cached, so each get() yields
 * a new manager even though the class carries Singleton scope metadata.
 */
package com.sysato.ads.abtest;

import com.sysato.tracking.AnalyticsPreferences;
import com.sysato.tracking.firebase.FirebaseAnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbTestSessionManagerImpl_Factory implements Factory<AbTestSessionManagerImpl> {
  private final Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public AbTestSessionManagerImpl_Factory(
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.analyticsPreferencesProvider = analyticsPreferencesProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public AbTestSessionManagerImpl get() {
    // If the analytics preferences provider throws, the Firebase manager provider is never asked,
    // because arguments are evaluated left to right.
    return newInstance(analyticsPreferencesProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  public static AbTestSessionManagerImpl_Factory create(
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new AbTestSessionManagerImpl_Factory(analyticsPreferencesProvider, firebaseAnalyticsManagerProvider);
  }

  // Lets callers build the manager from values they already hold, without going through providers.
  public static AbTestSessionManagerImpl newInstance(AnalyticsPreferences analyticsPreferences,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new AbTestSessionManagerImpl(analyticsPreferences, firebaseAnalyticsManager);
  }
}
