/*
 * Dagger-generated factory for RatingManager. It combines the rating remote-config service, rating
 * storage, app session preferences and the feature toggle service. The component calls create with
 * one provider each. get resolves all four and passes them to newInstance, which invokes the
 * constructor. The Singleton scope metadata means the component wraps this factory so that only
 * one RatingManager is kept, even though each get here constructs a new one.
 */
package com.sysato.androidclient.rating;

import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.preferences.RatingStorage;
import com.sysato.data.service.remoteconfig.rating.RatingConfigService;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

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
public final class RatingManager_Factory implements Factory<RatingManager> {
  // Held as providers so each dependency is resolved only when get runs and follows its own
  // binding's scope.
  private final Provider<RatingConfigService> ratingConfigServiceProvider;

  private final Provider<RatingStorage> ratingStorageProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  // Providers are stored in the same order that get passes them to the RatingManager constructor.
  public RatingManager_Factory(Provider<RatingConfigService> ratingConfigServiceProvider,
      Provider<RatingStorage> ratingStorageProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.ratingConfigServiceProvider = ratingConfigServiceProvider;
    this.ratingStorageProvider = ratingStorageProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  // Resolves the four providers in field order on every call. Repeated calls on this factory alone
  // give separate managers.
  @Override
  public RatingManager get() {
    return newInstance(ratingConfigServiceProvider.get(), ratingStorageProvider.get(), appSessionPreferencesProvider.get(), featureToggleServiceProvider.get());
  }

  public static RatingManager_Factory create(
      Provider<RatingConfigService> ratingConfigServiceProvider,
      Provider<RatingStorage> ratingStorageProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new RatingManager_Factory(ratingConfigServiceProvider, ratingStorageProvider, appSessionPreferencesProvider, featureToggleServiceProvider);
  }

  // Direct construction from already-resolved values. get also goes through here.
  public static RatingManager newInstance(RatingConfigService ratingConfigService,
      RatingStorage ratingStorage, AppSessionPreferences appSessionPreferences,
      FeatureToggleService featureToggleService) {
    return new RatingManager(ratingConfigService, ratingStorage, appSessionPreferences, featureToggleService);
  }
}
