/*
 * Dagger-generated factory for WarnPushController. It wires push preferences, the favorite data
 * source, an Android Context and the auto-location migration helper into the controller's
 * constructor. The Singleton scope metadata lets the component wrap this factory so that one
 * controller is kept. This factory itself builds a new controller on every get.
 */
package com.sysato.androidclient.push.warnings;

import android.content.Context;

import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.notification.push.AutoLocationWarnPushMigration;
import com.sysato.notification.push.PushPreferences;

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
  private final Provider<PushPreferences> pushPreferencesProvider;

  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  // Which Context arrives here is decided by the component's binding for Context, not by this
  // class.
  private final Provider<Context> contextProvider;

  private final Provider<AutoLocationWarnPushMigration> migrationHelperProvider;

  public WarnPushController_Factory(Provider<PushPreferences> pushPreferencesProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider, Provider<Context> contextProvider,
      Provider<AutoLocationWarnPushMigration> migrationHelperProvider) {
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.contextProvider = contextProvider;
    this.migrationHelperProvider = migrationHelperProvider;
  }

  // Resolves the four providers in field order and then delegates to newInstance. No caching
  // happens in this method.
  @Override
  public WarnPushController get() {
    return newInstance(pushPreferencesProvider.get(), favoriteDataSourceProvider.get(), contextProvider.get(), migrationHelperProvider.get());
  }

  public static WarnPushController_Factory create(
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<FavoriteDataSource> favoriteDataSourceProvider, Provider<Context> contextProvider,
      Provider<AutoLocationWarnPushMigration> migrationHelperProvider) {
    return new WarnPushController_Factory(pushPreferencesProvider, favoriteDataSourceProvider, contextProvider, migrationHelperProvider);
  }

  // Direct constructor call with resolved values. The argument order mirrors the
  // WarnPushController constructor.
  public static WarnPushController newInstance(PushPreferences pushPreferences,
      FavoriteDataSource favoriteDataSource, Context context,
      AutoLocationWarnPushMigration migrationHelper) {
    return new WarnPushController(pushPreferences, favoriteDataSource, context, migrationHelper);
  }
}
