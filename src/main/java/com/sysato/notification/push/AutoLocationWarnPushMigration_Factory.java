/*
 * Creates AutoLocationWarnPushMigration from push preferences and the favorite data source,
 * fetching each from its Provider on every get() call. The binding is unscoped, so repeated
 * requests produce separate migration objects.
 */
package com.sysato.notification.push;

import com.sysato.data.datasource.FavoriteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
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
    // Preferences are resolved before the favorite data source. The order matters only if either
    // provider has side effects.
    return newInstance(pushPreferencesProvider.get(), favoriteDataSourceProvider.get());
  }

  public static AutoLocationWarnPushMigration_Factory create(
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider) {
    return new AutoLocationWarnPushMigration_Factory(pushPreferencesProvider, favoriteDataSourceProvider);
  }

  /**
   * Follows the same construction path as get(), but both arguments are already resolved, so no
   * Provider is consulted.
   */
  public static AutoLocationWarnPushMigration newInstance(PushPreferences pushPreferences,
      FavoriteDataSource favoriteDataSource) {
    return new AutoLocationWarnPushMigration(pushPreferences, favoriteDataSource);
  }
}
