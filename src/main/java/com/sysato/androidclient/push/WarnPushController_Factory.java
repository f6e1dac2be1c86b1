/*
 * Builds WarnPushController objects for dependency injection. Each of the five providers supplies
 * one constructor argument. get() takes a value from every provider and passes them in the
 * constructor's order to newInstance(), which calls the constructor directly and can be used by
 * callers that already hold the dependencies. The singleton scope is only recorded as annotation
 * metadata; this factory itself makes a new controller on every get() call.
 */
package com.sysato.androidclient.push;

import android.content.Context;

import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService;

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
public final class WarnPushController_Factory implements Factory<WarnPushController> {
  // One provider per constructor parameter; they are set once in the constructor and only read
  // afterwards.
  private final Provider<PushPreferences> pushPreferencesProvider;

  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AutoLocationWarnPushMigration> migrationHelperProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public WarnPushController_Factory(Provider<PushPreferences> pushPreferencesProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider, Provider<Context> contextProvider,
      Provider<AutoLocationWarnPushMigration> migrationHelperProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.contextProvider = contextProvider;
    this.migrationHelperProvider = migrationHelperProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public WarnPushController get() {
    // The arguments must stay in the same order as WarnPushController's constructor parameters.
    // Every call asks all providers again, so nothing is cached here.
    return newInstance(pushPreferencesProvider.get(), favoriteDataSourceProvider.get(), contextProvider.get(), migrationHelperProvider.get(), featureToggleServiceProvider.get());
  }

  // Static entry point used in place of the constructor; it only wraps the given providers.
  public static WarnPushController_Factory create(
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider, Provider<Context> contextProvider,
      Provider<AutoLocationWarnPushMigration> migrationHelperProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new WarnPushController_Factory(pushPreferencesProvider, favoriteDataSourceProvider, contextProvider, migrationHelperProvider, featureToggleServiceProvider);
  }

  // Skips the providers entirely, so the caller chooses every dependency.
  public static WarnPushController newInstance(PushPreferences pushPreferences,
      FavoriteDataSource favoriteDataSource, Context context,
      AutoLocationWarnPushMigration migrationHelper, FeatureToggleService featureToggleService) {
    return new WarnPushController(pushPreferences, favoriteDataSource, context, migrationHelper, featureToggleService);
  }
}
