/*
 * Supplies AdjustSessionTrackingManager instances built from an AdjustTracking and an
 * AdjustTrackingPreferences. get() resolves both providers and passes them to newInstance, which
 * calls the constructor. create only stores the providers. This manager is the dependency that the
 * worker factory's provider in this document asks for.
 */
package com.sysato.tracking.adjust;

import com.sysato.shared.preferences.AdjustTrackingPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope recorded here is javax.inject.Singleton, while the other factories in this document
 * record none. The factory itself does not cache anything, so get() below still builds a new
 * manager on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdjustSessionTrackingManager_Factory implements Factory<AdjustSessionTrackingManager> {
  private final Provider<AdjustTracking> adjustTrackingProvider;

  private final Provider<AdjustTrackingPreferences> adjustTrackingPreferencesProvider;

  public AdjustSessionTrackingManager_Factory(Provider<AdjustTracking> adjustTrackingProvider,
      Provider<AdjustTrackingPreferences> adjustTrackingPreferencesProvider) {
    this.adjustTrackingProvider = adjustTrackingProvider;
    this.adjustTrackingPreferencesProvider = adjustTrackingPreferencesProvider;
  }

  @Override
  public AdjustSessionTrackingManager get() {
    // The dependencies are fetched in constructor order: the tracking object first, then the
    // preferences.
    return newInstance(adjustTrackingProvider.get(), adjustTrackingPreferencesProvider.get());
  }

  public static AdjustSessionTrackingManager_Factory create(
      Provider<AdjustTracking> adjustTrackingProvider,
      Provider<AdjustTrackingPreferences> adjustTrackingPreferencesProvider) {
    return new AdjustSessionTrackingManager_Factory(adjustTrackingProvider, adjustTrackingPreferencesProvider);
  }

  public static AdjustSessionTrackingManager newInstance(AdjustTracking adjustTracking,
      AdjustTrackingPreferences adjustTrackingPreferences) {
    return new AdjustSessionTrackingManager(adjustTracking, adjustTrackingPreferences);
  }
}
