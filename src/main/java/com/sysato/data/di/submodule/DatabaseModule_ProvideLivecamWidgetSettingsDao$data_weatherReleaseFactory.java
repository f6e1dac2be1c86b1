/*
 * Obtains LivecamWidgetSettingsDao from an AppDatabase through DatabaseModule. The database comes
 * from a provider that is read on each get call, and a static helper makes the module call and
 * rejects a null DAO. Apart from the stored module and provider, the factory has no state.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.database.AppDatabase;
import com.sysato.data.database.livecamwidgetsettings.LivecamWidgetSettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideLivecamWidgetSettingsDao$data_weatherReleaseFactory implements Factory<LivecamWidgetSettingsDao> {
  private final DatabaseModule module;

  /**
   * Supplies the database the DAO is taken from. It is read freshly per get call.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideLivecamWidgetSettingsDao$data_weatherReleaseFactory(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LivecamWidgetSettingsDao get() {
    // Resolves the database, then delegates to the static helper. This factory caches nothing
    // between calls.
    return provideLivecamWidgetSettingsDao$data_weatherRelease(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideLivecamWidgetSettingsDao$data_weatherReleaseFactory create(
      DatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideLivecamWidgetSettingsDao$data_weatherReleaseFactory(module, appDatabaseProvider);
  }

  public static LivecamWidgetSettingsDao provideLivecamWidgetSettingsDao$data_weatherRelease(
      DatabaseModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideLivecamWidgetSettingsDao$data_weatherRelease(appDatabase));
  }
}
