/*
 * Dagger factory that builds a new AutoLocationWarnPushMigration on every get(), taking
 * PushPreferences and FavoriteDataSource from their providers. The empty ScopeMetadata marks the
 * binding as unscoped, so each request gets its own instance. newInstance lets callers use the
 * package-private constructor with arguments they have already resolved, while create only wraps
 * the two providers.
 */
package com.sysato.androidclient.push;

import com.sysato.data.datasource.FavoriteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoLocationWarnPushMigration_Factory implements Factory<AutoLocationWarnPushMigration> {
  private final Provider<PushPreferences> pushPreferencesProvider;

  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  public AutoLocationWarnPushMigration_Factory(Provider<PushPreferences> pushPreferencesProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider) {
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
  }

  @Override
  public AutoLocationWarnPushMigration get() {
    return newInstance(pushPreferencesProvider.get(), favoriteDataSourceProvider.get());
  }

  public static AutoLocationWarnPushMigration_Factory create(
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider) {
    return new AutoLocationWarnPushMigration_Factory(pushPreferencesProvider, favoriteDataSourceProvider);
  }

  public static AutoLocationWarnPushMigration newInstance(PushPreferences pushPreferences,
      FavoriteDataSource favoriteDataSource) {
    return new AutoLocationWarnPushMigration(pushPreferences, favoriteDataSource);
  }
}
