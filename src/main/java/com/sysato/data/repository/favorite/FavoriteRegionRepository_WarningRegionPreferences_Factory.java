package com.sysato.data.repository.favorite;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries no scope, so every get() call builds a new WarningRegionPreferences.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FavoriteRegionRepository_WarningRegionPreferences_Factory implements Factory<FavoriteRegionRepository.WarningRegionPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FavoriteRegionRepository_WarningRegionPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FavoriteRegionRepository.WarningRegionPreferences get() {
    // The preferences provider is queried on each call, so its own binding decides whether
    // instances share one SharedPreferences object.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static FavoriteRegionRepository_WarningRegionPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FavoriteRegionRepository_WarningRegionPreferences_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds an instance straight from given preferences, without a provider.
   */
  public static FavoriteRegionRepository.WarningRegionPreferences newInstance(
      SharedPreferences sharedPreferences) {
    return new FavoriteRegionRepository.WarningRegionPreferences(sharedPreferences);
  }
}
