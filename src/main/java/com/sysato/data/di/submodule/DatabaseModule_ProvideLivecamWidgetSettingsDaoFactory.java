/*
 * Builds a LivecamWidgetSettingsDao on request. The module and the AppDatabase provider are stored
 * at construction, and get() combines them through the static helper, which returns the module's
 * DAO after a null check.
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
public final class DatabaseModule_ProvideLivecamWidgetSettingsDaoFactory implements Factory<LivecamWidgetSettingsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideLivecamWidgetSettingsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * Each call queries the provider and the module again; no DAO is held between calls.
   */
  @Override
  public LivecamWidgetSettingsDao get() {
    return provideLivecamWidgetSettingsDao(module, appDatabaseProvider.get());
  }

  /**
   * Only stores its arguments; neither the provider nor the module is invoked yet.
   */
  public static DatabaseModule_ProvideLivecamWidgetSettingsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideLivecamWidgetSettingsDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, keeping a null DAO out of the
   * graph.
   */
  public static LivecamWidgetSettingsDao provideLivecamWidgetSettingsDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLivecamWidgetSettingsDao(appDatabase));
  }
}
